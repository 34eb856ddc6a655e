/*
 * Round-trips three server models through the app's shared Gson and checks that each field set
 * before serializing comes back equal. A field that this Gson's configuration drops or renames
 * would fail the matching assertion.
 */
package com.bm.android.thermometer;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.GsonUtil;
import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The models the jobs store and send keep their values through the app's own Gson. */
public class ServerModelsGsonTest {

    /**
     * Taken from GsonUtil rather than built with new Gson(), so any naming policy or type adapters
     * that shared instance carries are the ones under test.
     */
    private final Gson gson = GsonUtil.getGson();

    @Test
    public void bodyStatusPeriodInfoAndUserRoundTrip() {
        BodyStatus status = new BodyStatus();
        status.setUserId(7);
        status.setTimestamp(1_700_000_000);
        status.setType(BodyStatus.StatusType.MUCUS);
        status.setValue(3);
        // The detail is JSON text held in a string, so it must come back as the same escaped
        // string and not be parsed into an object.
        status.setDetail("{\"texture\":2}");
        BodyStatus statusBack = gson.fromJson(gson.toJson(status), BodyStatus.class);
        assertEquals(7, statusBack.getUserId());
        assertEquals(1_700_000_000, statusBack.getTimestamp());
        assertEquals(BodyStatus.StatusType.MUCUS, statusBack.getType());
        assertEquals(3, statusBack.getValue());
        assertEquals("{\"texture\":2}", statusBack.getDetail());

        PeriodInfo period = new PeriodInfo();
        period.setMenstruationStartTime(1_699_000_000);
        period.setOvulationTime(1_700_100_000);
        period.setPeriodDuration(5);
        PeriodInfo periodBack = gson.fromJson(gson.toJson(period), PeriodInfo.class);
        assertEquals(1_699_000_000, periodBack.getMenstruationStartTime());
        assertEquals(1_700_100_000, periodBack.getOvulationTime());
        assertEquals(5, periodBack.getPeriodDuration());

        User user = new User();
        user.setEmail("a@b.c");
        user.setBirthYear(1990);
        user.setHeight(165);
        User userBack = gson.fromJson(gson.toJson(user), User.class);
        assertEquals("a@b.c", userBack.getEmail());
        assertEquals(1990, userBack.getBirthYear());
        assertEquals(165, userBack.getHeight());
    }
}

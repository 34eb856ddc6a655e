package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.text.Spanned;
import android.widget.TextView;
import cn.belvatix.be.model.InteractiveMessage;
import cn.belvatix.be.model.UserStoryTag;
import com.bm.android.module.userstory.UserStoryUtil;
import com.bm.android.module.userstory.widget.TagClickSpan;
import java.util.Arrays;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Community display rules (UserStoryUtil): counts in thousands, and which "#tag" texts become tag links. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    /** Above 999 a count shows in thousands, with one decimal only when the hundreds are not zero. */
    @Test
    public void countsInThousands() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            assertEquals("999", UserStoryUtil.INSTANCE.getCountNum(999));
            assertEquals("1.3k", UserStoryUtil.INSTANCE.getCountNum(1250));
            assertEquals("2k", UserStoryUtil.INSTANCE.getCountNum(2050));
        } finally {
            Locale.setDefault(saved);
        }
    }

    /** "#tag" links at the start or after a space, not glued to a word; every occurrence links; no content shows the title. */
    @Test
    public void tagLinksInMessage() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        UserStoryTag tag = new UserStoryTag();
        tag.setName("ttc");
        InteractiveMessage msg = new InteractiveMessage();
        msg.setTags(Arrays.asList(tag));
        msg.setContent("#ttc day one, mail#ttc, again #ttc");
        UserStoryUtil.INSTANCE.setContentText(tv, msg, false);
        Spanned text = (Spanned) tv.getText();
        java.util.Set<Integer> starts = new java.util.TreeSet<>();
        for (TagClickSpan s : text.getSpans(0, text.length(), TagClickSpan.class)) {
            starts.add(text.getSpanStart(s));
            assertEquals(4, text.getSpanEnd(s) - text.getSpanStart(s)); // '#' and the name
        }
        assertEquals(new java.util.TreeSet<>(Arrays.asList(0, msg.getContent().lastIndexOf("#ttc"))), starts); // not "mail#ttc"

        InteractiveMessage titled = new InteractiveMessage();
        titled.setTitle("New comment");
        UserStoryUtil.INSTANCE.setContentText(tv, titled, false);
        assertEquals("New comment", tv.getText().toString());
    }
}

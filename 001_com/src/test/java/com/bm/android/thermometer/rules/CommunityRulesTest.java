package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.text.Spanned;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.belvatix.be.model.InteractiveMessage;
import cn.belvatix.be.model.UserStoryTag;
import com.bm.android.module.userstory.UserStoryUtil;
import com.bm.android.module.userstory.detail.CommentsAdapter;
import com.bm.android.module.userstory.detail.UserStoryDetailActivity;
import com.bm.android.module.userstory.detail.UserStoryDetailViewModel;
import com.bm.android.module.userstory.widget.TagClickSpan;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import java.util.Arrays;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Community display rules (UserStoryUtil): counts in thousands, and which "#tag" texts become tag links; the story page's header row. */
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

    /** A second header holder asked for while the first one's view is shown is a new holder, not the attached one. */
    @Test
    public void storyHeaderHolderNewWhileAttached() {
        UserStorage storage = UserInstance.INSTANCE.getUserStorage();
        UserStoryDetailActivity page = Robolectric.buildActivity(UserStoryDetailActivity.class).get();
        CommentsAdapter adapter = new CommentsAdapter(new UserStoryDetailViewModel(page, storage), storage);
        FrameLayout list = new FrameLayout(page);
        RecyclerView.ViewHolder shown = adapter.createViewHolder(list, adapter.getITEM_HEADER());
        list.addView(shown.itemView);
        assertNotSame(shown, adapter.createViewHolder(list, adapter.getITEM_HEADER()));
    }
}

package com.bm.android.thermometer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;
import org.robolectric.shadows.ShadowVideoView;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserAppInfo;
import cn.belvatix.be.model.sa.ClientSaNames;
import com.bm.android.module.courses.detail.CourseDetailActivity;
import com.bm.android.module.courses.lesson.CoursesActivity;
import com.bm.android.module.userstory.center.TribeUserCenterActivity;
import com.bm.android.module.courses.player.AdvancedCoursePlayerActivity;
import com.bm.android.module.userstory.detail.UserStoryDetailActivity;
import com.bm.android.module.userstory.search.TribeSearchActivity;
import com.bm.android.module.userstory.setting.NotificationRemindView;
import com.bm.android.module.userstory.tagpage.TagPageListActivity;
import com.bm.android.module.userstory.setting.TribeSettingCenterActivity;
import com.bm.android.module.userstory.upload.UploadUserStoryActivity;
import com.bm.android.module.userstory.widget.PollShower;
import com.bm.android.module.userstory.widget.image.ImageGridView;
import com.bm.android.thermometer.article.activity.ArticleWebViewActivity;
import com.bm.android.module.userstory.topicDetail.TopicDetailActivity;
import com.bm.android.thermometer.article.activity.ArticlesActivity;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.microclass.ui.activity.MicroClassAskQuestionActivity;
import com.bm.android.thermometer.module.MainActivity;
import com.google.gson.JsonParser;
import org.robolectric.shadows.ShadowToast;
import com.bm.android.thermometer.module.discovery.MicroClassUtil;
import com.bm.android.thermometer.module.discovery.activity.MicroClassActivity;
import com.bm.android.thermometer.module.discovery.activity.ClassIntroActivity;
import com.bm.android.thermometer.module.me.qa.QaCategoryActivity;
import com.bm.android.thermometer.module.me.qa.QuestionDetailActivity;
import com.bm.android.thermometer.module.recommend.RecommendDetailsActivity;
import com.bm.android.thermometer.stub.server.StubServer;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import com.bm.android.thermometer.module.recommend.widgets.ShareRecommendInlandView;

/** Referral, articles, microclass, courses, Q&A and community jobs, from the app as it starts under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
        server.pointApp(app);
        User u = new User();
        u.setId(5150);
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    /** Idles the main looper until the server has been asked for the path and the reply is handled. */
    private void awaitRequest(String request) throws InterruptedException {
        ServerWaits.awaitRequest(server, request, 1);
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Intent next(Activity a) {
        idle();
        Intent n = shadowOf(a).getNextStartedActivity();
        return n != null ? n : shadowOf(app).getNextStartedActivity();
    }

    // The article list of the user's category comes from the server; tapping one opens its page.
    @Test
    public void knowledgeArticlesListAndRead() throws Exception {
        server.preload("GET", "w/category", "[{\"id\":12,\"name\":\"Fertility\",\"userType\":0}]");
        server.preload("GET", "w/knowledge", "[{\"id\":7,\"title\":\"Ovulation 101\",\"contentSrc\":\"https://articles.example.org/a/ovulation.html\",\"like\":3}]");
        Activity list = Robolectric.buildActivity(ArticlesActivity.class).setup().get();
        awaitRequest("GET w/knowledge");
        View row = findText(list.getWindow().getDecorView(), "Ovulation 101");
        assertNotNull(row);
        ((View) row.getParent()).performClick();
        Intent read = next(list);
        assertEquals(ArticleWebViewActivity.class.getName(), read.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(ArticleWebViewActivity.class, read).setup().get();
        idle();
        String url = shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://articles.example.org/") && url.contains("ovulation.html?hideFlag=1"));
    }

    // Opening a course lesson shows it, counts the read and saves the progress on the server.
    @Test
    public void courseLessonProgressSaved() throws Exception {
        Intent open = new Intent(app, CourseDetailActivity.class)
                .putExtra("extra_course", "{\"id\":31,\"title\":\"Cycle basics\"}")
                .putExtra("extra_course_details", "[{\"id\":301,\"courseId\":31,\"title\":\"Lesson one\",\"status\":1},{\"id\":302,\"courseId\":31,\"title\":\"Lesson two\",\"status\":1}]");
        Activity lesson = Robolectric.buildActivity(CourseDetailActivity.class, open).setup().get();
        awaitRequest("PUT course/course_progress");
        assertTrue(server.requests().toString(), server.requests().contains("POST course/301/click"));
        String progress = server.stored("course/course_progress");
        assertTrue(progress, progress.contains("301") && progress.contains("31") && progress.contains("5150"));
        assertNotNull(findText(lesson.getWindow().getDecorView(), "Lesson one"));
    }

    // A Q&A theme shows its questions from the server; a question opens its answer.
    @Test
    public void qaThemeQuestionsAndAnswer() throws Exception {
        server.preload("GET", "qa/theme/category", "{\"type\":2,\"qaList\":[{\"themeId\":4,\"question\":\"When do I measure?\",\"answer\":\"Right after waking up.\"}]}");
        Intent open = new Intent(app, QaCategoryActivity.class).putExtra(QaCategoryActivity.THEME_NAME, "Thermometer").putExtra(QaCategoryActivity.THEME_ID, 4);
        Activity theme = Robolectric.buildActivity(QaCategoryActivity.class, open).setup().get();
        awaitRequest("GET qa/theme/category");
        View question = findText(theme.getWindow().getDecorView(), "When do I measure?");
        assertNotNull(question);
        while (!question.hasOnClickListeners()) question = (View) question.getParent();
        question.performClick();
        Intent detail = next(theme);
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity answer = Robolectric.buildActivity(QuestionDetailActivity.class, detail).setup().get();
        assertNotNull(findText(answer.getWindow().getDecorView(), "Right after waking up."));
    }

    // A story opened by id lists its comments from the server; a new comment is posted to the story and listed.
    @Test
    public void storyCommentsShownAndPosted() throws Exception {
        server.preload("GET", "user_story/77", "{\"id\":77,\"userId\":12,\"content\":\"Day 14 spike\",\"comments\":0,\"likedStatus\":false,\"tags\":[],\"imageUrls\":[],\"emojiInfos\":[{\"emoji\":1,\"num\":2},{\"emoji\":2,\"num\":1},{\"emoji\":3,\"num\":0}]}");
        Intent open = new Intent(app, UserStoryDetailActivity.class).putExtra("storyId", "77");
        UserStoryDetailActivity story = Robolectric.buildActivity(UserStoryDetailActivity.class, open).setup().get();
        awaitRequest("GET comment");
        assertTrue(server.requests().toString(), server.requests().contains("POST user_story/77/click"));
        story.binding.etComment.setText("Mine too");
        story.viewModel.sendComments(story.binding.ivSendComment);
        awaitRequest("POST comment");
        String posted = server.stored("comment");
        assertTrue(posted, posted.contains("Mine too") && posted.contains("\"resourceId\":77") && posted.contains("5150"));
        for (int i = 0; i < 100 && server.requests().lastIndexOf("GET comment") < server.requests().indexOf("POST comment"); i++) awaitRequest("GET comment");
        story.binding.recyclerView.scrollToPosition(1);
        idle();
        assertNotNull(findText(story.binding.recyclerView, "Mine too")); // the story's comments, reloaded from the server
    }

    // A story typed with a #tag and a photo is posted to the server with its tag and author; its tag's page
    // shows it as a photo story (no poll) with the photo read back from its address
    @Test
    public void postStoryWithTag() throws Exception {
        server.stop();
        server = new StubServer().start(443); // where the photos' host leads (src/test/resources/hosts)
        server.pointApp(app);
        File photo = new File(app.getCacheDir(), "spotting.png");
        Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Opened the way the community feed's post icon opens it, the photo in its grid as the picker puts it.
        Intent open = new Intent(app, UploadUserStoryActivity.class).putExtra("extra_source", ClientSaNames.UploadPostSource.PostIcon.getValue())
                .putStringArrayListExtra("content2", new ArrayList<>(Collections.singletonList(photo.getPath())));
        UploadUserStoryActivity upload = Robolectric.buildActivity(UploadUserStoryActivity.class, open).setup().get();
        idle();
        ((TextView) upload.findViewById(com.bm.android.module.userstory.R.id.et_content)).setText("Spotting on day 9 #cycle");
        idle();
        assertEquals(View.VISIBLE, upload.btnPost.getVisibility());
        upload.btnPost.performClick();
        awaitRequest("POST user_story");
        String posted = server.stored("user_story");
        assertTrue(posted, posted.contains("Spotting on day 9 #cycle") && posted.contains("\"name\":\"cycle\"") && posted.contains("\"userId\":5150"));
        Activity page = Robolectric.buildActivity(TagPageListActivity.class, new Intent(app, TagPageListActivity.class).putExtra("content", "cycle")).setup().get();
        awaitRequest("GET user_story");
        assertEquals(View.VISIBLE, find(page.getWindow().getDecorView(), ImageGridView.class).getVisibility());
        assertEquals(View.GONE, find(page.getWindow().getDecorView(), PollShower.class).getVisibility());
        RoundImageView shown = find(find(page.getWindow().getDecorView(), ImageGridView.class), RoundImageView.class);
        for (int i = 0; i < 300 && shown.getDrawable() == null; i++) { idle(); Thread.sleep(20); }
        assertEquals(Color.RED, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(10, 10));
    }

    // A story posted with a poll is open for votes (its days run from its posting, not from 1970); another user's
    // vote on its tag's page is counted and shown when the page opens again (a second one, from a page left open, is
    // refused and leaves that page's count), and the author's user centre lists it
    @Test
    public void pollStoryTakesVotes() throws Exception {
        UploadUserStoryActivity upload = Robolectric.buildActivity(UploadUserStoryActivity.class, new Intent(app, UploadUserStoryActivity.class)
                .putExtra("extra_source", ClientSaNames.UploadPostSource.PostIcon.getValue())).setup().get();
        idle();
        ((TextView) upload.findViewById(com.bm.android.module.userstory.R.id.et_content)).setText("Temp rising #ttc");
        upload.binding.llPoll.performClick();
        idle();
        find((View) upload.binding.pollLauncher.getChildAt(0), EditText.class).setText("Yes");
        find((View) upload.binding.pollLauncher.getChildAt(1), EditText.class).setText("No");
        upload.btnPost.performClick();
        awaitRequest("POST user_story");
        String id = JsonParser.parseString(server.stored("user_story")).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        User voter = new User();
        voter.setId(5151);
        UserInstance.INSTANCE.getUserStorage().saveUser(voter);
        Intent tag = new Intent(app, TagPageListActivity.class).putExtra("content", "ttc");
        Activity page = Robolectric.buildActivity(TagPageListActivity.class, tag).setup().get();
        awaitRequest("GET user_story");
        Activity stale = Robolectric.buildActivity(TagPageListActivity.class, tag).setup().get();
        awaitRequest("GET user_story");
        View no = findText(page.getWindow().getDecorView(), "No");
        while (!no.hasOnClickListeners()) no = (View) no.getParent();
        no.performClick();
        awaitRequest("PUT tribe/5151/" + id + "/vote");
        View yes = findText(stale.getWindow().getDecorView(), "Yes");
        while (!yes.hasOnClickListeners()) yes = (View) yes.getParent();
        yes.performClick();
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) { idle(); Thread.sleep(20); }
        assertNotNull(findText(stale.getWindow().getDecorView(), app.getString(com.bm.android.module.userstory.R.string.femometer_tribe_poll_votes, 0)));
        Activity again = Robolectric.buildActivity(TagPageListActivity.class, tag).setup().get();
        for (int i = 0; i < 300 && findText(again.getWindow().getDecorView(), "100%") == null; i++) { idle(); Thread.sleep(20); }
        assertNotNull(findText(again.getWindow().getDecorView(), app.getString(com.bm.android.module.userstory.R.string.femometer_tribe_poll_votes, 1)));
        User author = new User();
        author.setId(5150);
        author.setNickname("Ann");
        UserInstance.INSTANCE.getUserStorage().saveUser(author);
        Activity centre = Robolectric.buildActivity(TribeUserCenterActivity.class).setup().get();
        awaitRequest("GET tribe/5150/5150/self");
        assertNotNull(findText(centre.getWindow().getDecorView(), "Temp rising #ttc"));
    }

    // A story starting " #Advice", the caret put just before its '#': the tag hint lists AdvicePlease, and
    // picking it completes the tag
    @Test
    public void tagPickedFromHintCompletesTag() throws Exception {
        UploadUserStoryActivity upload = Robolectric.buildActivity(UploadUserStoryActivity.class).setup().get();
        idle();
        upload.binding.etContent.setText(" #Advice");
        upload.binding.etContent.setSelection(1);
        idle();
        assertEquals(View.VISIBLE, upload.binding.tagHintView.getVisibility());
        View pick = findText(upload.binding.tagHintView, "AdvicePlease");
        while (!pick.hasOnClickListeners()) pick = (View) pick.getParent();
        pick.performClick();
        idle();
        assertEquals(" #AdvicePlease ", upload.binding.etContent.getText().toString());
    }

    // A user's centre, seen by another user, counts her stories, the likes on them and her followers, and
    // shows that user's follow once sent
    @Test
    public void userCentreCountsAndFollow() throws Exception {
        UploadUserStoryActivity upload = Robolectric.buildActivity(UploadUserStoryActivity.class).setup().get();
        idle();
        ((TextView) upload.findViewById(com.bm.android.module.userstory.R.id.et_content)).setText("Cover line crossed #ttc");
        idle();
        upload.btnPost.performClick();
        awaitRequest("POST user_story");
        String id = JsonParser.parseString(server.stored("user_story")).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        User fan = new User();
        fan.setId(5151);
        UserInstance.INSTANCE.getUserStorage().saveUser(fan);
        UserStoryDetailActivity story = Robolectric.buildActivity(UserStoryDetailActivity.class, new Intent(app, UserStoryDetailActivity.class).putExtra("storyId", id)).setup().get();
        awaitRequest("GET comment");
        story.binding.llLike.performClick();
        awaitRequest("POST user_story/" + id + "/like");
        Intent hers = new Intent(app, TribeUserCenterActivity.class).putExtra("data", 5150);
        TribeUserCenterActivity centre = Robolectric.buildActivity(TribeUserCenterActivity.class, hers).setup().get();
        awaitRequest("GET tribe/5151/5150/dynamic_base_info");
        centre.binding.flFollow.performClick();
        awaitRequest("POST tribe/5151/5150/follow");
        TribeUserCenterActivity again = Robolectric.buildActivity(TribeUserCenterActivity.class, hers).setup().get();
        for (int i = 0; i < 300 && again.binding.getHasFollow() == null; i++) { idle(); Thread.sleep(20); }
        assertEquals("1", again.binding.tvPostsNum.getText().toString());
        assertEquals("1", again.binding.tvLikesNum.getText().toString());
        assertEquals("1", again.binding.tvFollowersNum.getText().toString());
        assertTrue(again.binding.getHasFollow());
    }

    /** Ann (5150) posts a story; Bea (5151, signed in from then on) comments "Mine too" on it on its page. */
    private UserStoryDetailActivity commentOnNewStory() throws Exception {
        UploadUserStoryActivity upload = Robolectric.buildActivity(UploadUserStoryActivity.class).setup().get();
        idle();
        ((TextView) upload.findViewById(com.bm.android.module.userstory.R.id.et_content)).setText("Cover line crossed #ttc");
        idle();
        upload.btnPost.performClick();
        awaitRequest("POST user_story");
        String id = JsonParser.parseString(server.stored("user_story")).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        User bea = new User();
        bea.setId(5151);
        bea.setNickname("Bea");
        UserInstance.INSTANCE.getUserStorage().saveUser(bea);
        UserStoryDetailActivity story = Robolectric.buildActivity(UserStoryDetailActivity.class, new Intent(app, UserStoryDetailActivity.class).putExtra("storyId", id)).setup().get();
        awaitRequest("GET comment");
        story.binding.etComment.setText("Mine too");
        story.viewModel.sendComments(story.binding.ivSendComment);
        awaitRequest("POST comment");
        return story;
    }

    /** The row of the "Mine too" comment on a story's page, scrolled to once the page lists it. */
    private View commentRow(UserStoryDetailActivity story) throws Exception {
        for (int i = 0; i < 300 && story.viewModel.getData().isEmpty(); i++) { idle(); Thread.sleep(20); }
        story.binding.recyclerView.scrollToPosition(1);
        idle();
        View row = findText(story.binding.recyclerView, "Mine too");
        while (row.getParent() != story.binding.recyclerView) row = (View) row.getParent();
        return row;
    }

    // A comment she liked opens again liked, its like counted.
    @Test
    public void commentLikeKept() throws Exception {
        UserStoryDetailActivity story = commentOnNewStory();
        commentRow(story).findViewById(com.bm.android.module.userstory.R.id.iv_like).performClick();
        awaitRequest("POST comment/" + JsonParser.parseString(server.stored("comment")).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString() + "/like");
        UserStoryDetailActivity again = Robolectric.buildActivity(UserStoryDetailActivity.class, story.getIntent()).setup().get();
        View row = commentRow(again);
        assertTrue(again.viewModel.getData().get(0).getParentCommentsInfos().isLiked());
        assertEquals("1", ((TextView) row.findViewById(com.bm.android.module.userstory.R.id.tv_like_num)).getText().toString());
    }

    // A comment on her story is listed in her message centre's interactive tab, unread (the tab's badge) until
    // she opens the tab.
    @Test
    public void commentOnHerStoryListed() throws Exception {
        commentOnNewStory();
        User ann = new User();
        ann.setId(5150);
        ann.setType(cn.belvatix.be.model.UserType.CONCEPTION.getValue());
        UserInstance.INSTANCE.getUserStorage().saveUser(ann);
        Robolectric.buildActivity(MainActivity.class).setup(); // the app's start counts her unread messages
        awaitRequest("GET user_story/5150/interactive_message");
        Activity centre = Robolectric.buildActivity(com.bm.android.thermometer.module.me.message.MessageCenterActivity.class).setup().get();
        assertEquals("1", ((TextView) centre.findViewById(com.bm.android.thermometer.R.id.unread_view2)).getText().toString());
        centre.findViewById(com.bm.android.thermometer.R.id.tab2).performClick();
        awaitRequest("PUT user_story/5150/interactive_message");
        assertNotNull(findText(centre.getWindow().getDecorView(), app.getString(com.bm.android.thermometer.R.string.notification_user_story_1) + " Mine too"));
    }

    // Her comment is listed in her user centre's Activity tab.
    @Test
    public void activityTabListsHerComment() throws Exception {
        commentOnNewStory();
        TribeUserCenterActivity centre = Robolectric.buildActivity(TribeUserCenterActivity.class).setup().get();
        centre.binding.tab2.performClick();
        awaitRequest("GET tribe/5151/5151/activity/self");
        assertNotNull(findText(centre.getWindow().getDecorView(), "Mine too"));
    }

    // Switching on hot-post pushes in the community settings sends the new app-info flag bit.
    @Test
    public void tribePushSwitchSavesFlag() throws Exception {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        TribeSettingCenterActivity settings = Robolectric.buildActivity(TribeSettingCenterActivity.class).setup().get();
        idle();
        NotificationRemindView hotPosts = settings.findViewById(com.bm.android.module.userstory.R.id.nrv_hotPosts);
        // The switch reports its new state when its slide animation has been drawn to the end.
        hotPosts.getListener().invoke(true);
        awaitRequest("PUT user/5150/user_app_info/flag/" + UserAppInfo.Flag.Tribe_HOT_POST.getValue());
    }

    // A video lesson opened in the course player plays the lesson's video from its URL.
    @Test
    public void courseVideoLessonPlays() throws Exception {
        Intent open = new Intent(app, AdvancedCoursePlayerActivity.class)
                .putExtra("extra_course", "{\"id\":32,\"title\":\"Fertility yoga\"}")
                .putExtra("extra_course_locked", false)
                .putExtra("extra_course_detail", "{\"id\":321,\"courseId\":32,\"title\":\"Warm-up\",\"url\":\"https://video.example.org/yoga/321.mp4\",\"status\":1}");
        AdvancedCoursePlayerActivity player = Robolectric.buildActivity(AdvancedCoursePlayerActivity.class, open).setup().get();
        awaitRequest("GET course/32/detail");
        ShadowVideoView video = shadowOf(player.binding.videoView);
        assertEquals("https://video.example.org/yoga/321.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    // The Content tab's story page (the route /userstory/home) lists the stories the server returns, a text
    // story answered without imageUrls too.
    @Test
    public void contentTabStoryPageListsStories() throws Exception {
        server.preload("GET", "user_story", "[{\"id\":81,\"userId\":16,\"userName\":\"Ida\",\"content\":\"Cover line crossed\",\"likedStatus\":false,\"tags\":[],\"emojiInfos\":[{\"emoji\":1,\"num\":0},{\"emoji\":2,\"num\":0},{\"emoji\":3,\"num\":0}]}]");
        Intent open = new Intent(app, MainActivity.class).putExtra(MainActivity.PUSH_TO_TAB, 4); // the Content tab
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        idle();
        main.findViewById(com.bm.android.thermometer.R.id.tv_user_story_title).performClick();
        awaitRequest("GET user_story");
        assertNotNull(findText(main.getWindow().getDecorView(), "Cover line crossed"));
    }

    // The Content tab's course page lists the course category the server answers, also one that comes without
    // a course list
    @Test
    public void courseCentreListsServerCategory() throws Exception {
        server.preload("GET", "course/5150/category/courses", "[{\"courseCategory\":1,\"courseCategoryName\":\"Fertility basics\"}]");
        Intent open = new Intent(app, MainActivity.class).putExtra(MainActivity.PUSH_TO_TAB, 4); // the Content tab
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        awaitRequest("GET course/5150/category/courses");
        assertNotNull(findText(main.findViewById(com.bm.android.thermometer.R.id.course_category_list), "Fertility basics"));
    }

    // A tag's page lists the community stories the server returns for that tag.
    @Test
    public void tagPageListsStories() throws Exception {
        server.preload("GET", "user_story", "[{\"id\":78,\"userId\":14,\"userName\":\"Mia\",\"content\":\"First BFP! #ttc\",\"likedStatus\":false,\"tags\":[{\"name\":\"ttc\"}],\"imageUrls\":[],\"emojiInfos\":[{\"emoji\":1,\"num\":2},{\"emoji\":2,\"num\":1},{\"emoji\":3,\"num\":0}],\"totalStory\":1}]");
        Intent open = new Intent(app, TagPageListActivity.class).putExtra("content", "ttc");
        Activity page = Robolectric.buildActivity(TagPageListActivity.class, open).setup().get();
        awaitRequest("GET user_story");
        assertNotNull(findText(page.getWindow().getDecorView(), "Mia"));
        assertNotNull(findText(page.getWindow().getDecorView(), "First BFP! #ttc"));
    }

    // A search typed on the community search page asks the server for the term's stories and
    // lists those holding it, not the others (with no error about its hot words, which the server has none of yet); a
    // later search that finds none leaves no row shown; the search page opened again shows the term in its history.
    @Test
    public void searchListsStoriesAndKeepsHistory() throws Exception {
        server.preload("GET", "user_story", "[{\"id\":79,\"userId\":15,\"userName\":\"Lea\",\"content\":\"Spike on day 14\",\"likedStatus\":false,\"tags\":[],\"imageUrls\":[],\"emojiInfos\":[{\"emoji\":1,\"num\":0},{\"emoji\":2,\"num\":0},{\"emoji\":3,\"num\":0}]},"
                + "{\"id\":80,\"userId\":16,\"userName\":\"Ida\",\"content\":\"Cover line crossed\",\"tags\":[],\"emojiInfos\":[]}]");
        TribeSearchActivity search = Robolectric.buildActivity(TribeSearchActivity.class).setup().get();
        idle();
        EditText box = find(search.binding.searchView, EditText.class);
        box.setText("day 14");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitRequest("POST search");
        assertNotNull(findText(search.getWindow().getDecorView(), "Spike on day 14"));
        assertNull(findText(search.getWindow().getDecorView(), "Cover line crossed"));
        assertNull(ShadowToast.getTextOfLatestToast()); // the default and hot search words: none yet
        box.setText("ovulation"); // no story holds it: the earlier row goes
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerWaits.awaitRequest(server, "POST search", 2);
        View row = findText(search.getWindow().getDecorView(), "Spike on day 14");
        assertTrue(row == null || !row.isShown());
        Activity again = Robolectric.buildActivity(TribeSearchActivity.class).setup().get();
        idle();
        assertNotNull(findText(again.getWindow().getDecorView(), "day 14"));
    }

    // The invite page shows the bonus months and the paged reward transactions from the server; Invite opens
    // the share sheet, whose app tiles lie side by side, and a tapped tile sends that app the referral link with the
    // code the server made for the user.
    @Test
    public void referralRewardsShown() throws Exception {
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "com.example.chat";
        chat.activityInfo.name = "com.example.chat.Share";
        chat.activityInfo.applicationInfo = new ApplicationInfo();
        chat.nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).addCategory(Intent.CATEGORY_DEFAULT).setType("text/*"), chat);
        server.preload("GET", "refer/5150/status", "{\"totalBonus\":3,\"yearlySubCount\":1}");
        server.preload("GET", "refer/5150/transactions", "[{\"actionType\":2,\"amount\":1,\"timestamp\":1700000000,\"title\":\"Anna subscribed\"}]");
        Activity invite = Robolectric.buildActivity(RecommendDetailsActivity.class).setup().get();
        awaitRequest("GET refer/5150/transactions");
        View root = invite.getWindow().getDecorView();
        assertNotNull(findText(root, "3 " + app.getString(com.bm.android.thermometer.R.string.common_bonus_month_2)));
        assertNotNull(findText(root, "Anna subscribed"));
        assertNotNull(findText(root, "+1" + app.getString(com.bm.android.thermometer.R.string.common_bonus_month)));
        assertTrue(invite.findViewById(com.bm.android.thermometer.R.id.tv_reward).isSelected());
        invite.findViewById(com.bm.android.thermometer.R.id.btn_invite).performClick(); // a Play build shares through the system sheet, not WeChat/QQ
        assertNotNull(find(root, com.bm.android.thermometer.module.recommend.widgets.forgin.ShareRecommendForeignView.class));
        idle();
        View tile = (View) findText(root, "Chat").getParent().getParent(); // the app's tile in the sheet's first row
        assertTrue(tile.getWidth() + "x" + tile.getHeight(), tile.getWidth() > 0 && tile.getHeight() > 0);
        tile.performClick();
        awaitRequest("GET refer/5150/code");
        Intent sent = next(invite);
        assertEquals("com.example.chat.Share", sent.getComponent().getClassName());
        String code = JsonParser.parseString(server.stored("refer/5150/code")).getAsJsonObject().get("referCode").getAsString();
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains("referrer_code=" + code));
    }

    // The class list opens with no recent class of the user's (GET mc/0 answers none); a class opened from
    // the list shows its intro page loaded from the server; a question typed for the live room is handed to the chat
    // stand-in (MicroClassManager.sendQuestion; the IM SDK is not present).
    @Test
    public void microClassIntroAndQuestion() throws Exception {
        server.preload("GET", "mc/61", "{\"microClass\":{\"id\":61,\"subject\":\"Reading your BBT\",\"status\":1,\"introduction\":\"https://classes.example.org/61.html\",\"endTimestamp\":1600003600}}");
        Activity host = Robolectric.buildActivity(MicroClassActivity.class).setup().get();
        awaitRequest("GET mc/0");
        // Opened the way a row of MicroClassActivity's list (MicroClassAdapter) opens it.
        MicroClassUtil.enterToClassIntro(host, 61);
        Intent intro = next(host);
        Activity page = Robolectric.buildActivity(ClassIntroActivity.class, intro).setup().get();
        awaitRequest("GET mc/61");
        String url = shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://classes.example.org/61.html"));
        assertNotNull(findText(page.getWindow().getDecorView(), app.getString(com.bm.android.thermometer.R.string.micro_class_enter_to_review)));
        Activity ask = Robolectric.buildActivity(MicroClassAskQuestionActivity.class, new Intent(app, MicroClassAskQuestionActivity.class).putExtra(MicroClassAskQuestionActivity.MC_ID, 61)).setup().get();
        ((TextView) ask.findViewById(com.bm.android.thermometer.microclass.R.id.questionText)).setText("Is 36.4 low?");
        View send = ask.findViewById(com.bm.android.thermometer.microclass.R.id.barAskQuestionSend);
        assertTrue(send.isEnabled());
        send.performClick();
        assertTrue(ask.isFinishing());
    }

    // A text story posted through the app (the server adds: its time, not liked, no emoji) is listed on its
    // tag's page (not one of another tag) and opens by id with its comment list, empty for now; liked and commented on,
    // it opens again with one like and one comment
    @Test
    public void postedStoryListedAndOpened() throws Exception {
        UploadUserStoryActivity other = Robolectric.buildActivity(UploadUserStoryActivity.class).setup().get();
        idle();
        ((TextView) other.findViewById(com.bm.android.module.userstory.R.id.et_content)).setText("Cover line crossed #ttc");
        idle();
        other.btnPost.performClick();
        awaitRequest("POST user_story");
        UploadUserStoryActivity upload = Robolectric.buildActivity(UploadUserStoryActivity.class).setup().get();
        idle();
        ((TextView) upload.findViewById(com.bm.android.module.userstory.R.id.et_content)).setText("Spotting on day 9 #cycle");
        idle();
        upload.btnPost.performClick();
        for (int i = 0; i < 300 && !server.stored("user_story").contains("Spotting"); i++) Thread.sleep(20);
        Activity page = Robolectric.buildActivity(TagPageListActivity.class, new Intent(app, TagPageListActivity.class).putExtra("content", "cycle")).setup().get();
        awaitRequest("GET user_story");
        assertNotNull(findText(page.getWindow().getDecorView(), "Spotting on day 9 #cycle"));
        assertNull(findText(page.getWindow().getDecorView(), "Cover line crossed #ttc")); // not tagged cycle
        String id = JsonParser.parseString(server.stored("user_story")).getAsJsonArray().get(1).getAsJsonObject().get("id").getAsString();
        UserStoryDetailActivity story = Robolectric.buildActivity(UserStoryDetailActivity.class, new Intent(app, UserStoryDetailActivity.class).putExtra("storyId", id)).setup().get();
        awaitRequest("GET comment");
        assertNotNull(findText(story.binding.recyclerView, "Spotting on day 9 #cycle"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(story.viewModel.getUserStory().getPublishTime() > System.currentTimeMillis() / 1000 - 600);
        Thread.sleep(300); // a tap within 300 ms of the last is ignored
        story.binding.llLike.performClick();
        story.binding.etComment.setText("Mine too");
        story.viewModel.sendComments(story.binding.ivSendComment);
        awaitRequest("POST comment");
        awaitRequest("POST user_story/" + id + "/like");
        UserStoryDetailActivity again = Robolectric.buildActivity(UserStoryDetailActivity.class, new Intent(app, UserStoryDetailActivity.class).putExtra("storyId", id)).setup().get();
        for (int i = 0; i < 300 && again.viewModel.getUserStory() == null; i++) awaitRequest("GET user_story/" + id);
        assertEquals(1, again.viewModel.getTotalNum());
        assertEquals("1", again.viewModel.getCommentCount().getValue());
    }

    // A topic she follows from the recommended ones shows Following when she opens it from her topics (the
    // server's status of her follow), its followers counting her; unfollowed there, it leaves her topics
    @Test
    public void topicFollowKeptOnReopen() throws Exception {
        server.preload("GET", "tribe/5150/topic_tag", "[{\"id\":7,\"name\":\"ttc\",\"followTotal\":3,\"postTotal\":2}]");
        Activity topic = openTopic(true);
        awaitRequest("GET tribe/5150/7/tag_follow/status");
        topic.findViewById(com.bm.android.thermometer.R.id.ll_follow).performClick();
        awaitRequest("POST tribe/5150/7/tag_follow");
        Activity again = openTopic(false);
        String following = app.getString(com.base.strings.femometer.R.string.tribe_me_following);
        for (int i = 0; i < 300 && findText(again.getWindow().getDecorView(), following) == null; i++) { idle(); Thread.sleep(20); }
        assertNotNull(findText(again.getWindow().getDecorView(), following));
        assertNotNull(findText(again.getWindow().getDecorView(), "2 " + app.getString(com.base.strings.femometer.R.string.tribe_me_posts)
                + " · 4 " + app.getString(com.base.strings.femometer.R.string.tribe_me_followers)));
        again.findViewById(com.bm.android.thermometer.R.id.ll_follow).performClick();
        for (int i = 0; i < 300 && Collections.frequency(server.requests(), "POST tribe/5150/7/tag_follow") < 2; i++) awaitRequest("POST tribe/5150/7/tag_follow");
        androidx.lifecycle.ViewModelStoreOwner topics = Robolectric.buildActivity(com.bm.android.module.userstory.home.yourtopics.ManageTopicActivity.class).setup().get();
        com.bm.android.module.userstory.home.yourtopics.YourTopicViewModel listed = new androidx.lifecycle.ViewModelProvider(topics).get(com.bm.android.module.userstory.home.yourtopics.YourTopicViewModel.class);
        for (int i = 0; i < 300 && listed.getTribeTagList().getValue() == null; i++) { idle(); Thread.sleep(20); }
        assertEquals(0, listed.getTribeTagList().getValue().size());
    }

    /** The ttc topic's page as she opens it from the recommended topics or her topics (the manage page lists them from the server). */
    private Activity openTopic(boolean recommended) throws Exception {
        Activity topics = Robolectric.buildActivity(com.bm.android.module.userstory.home.yourtopics.ManageTopicActivity.class,
                new Intent(app, com.bm.android.module.userstory.home.yourtopics.ManageTopicActivity.class).putExtra("boolean", recommended)).setup().get();
        for (int i = 0; i < 300 && findText(topics.getWindow().getDecorView(), "ttc") == null; i++) { idle(); Thread.sleep(20); }
        ((View) findText(topics.getWindow().getDecorView(), "ttc").getParent()).findViewById(com.bm.android.module.userstory.R.id.click_range).performClick();
        return Robolectric.buildActivity(TopicDetailActivity.class, next(topics)).setup().get();
    }

    // An article she liked shows as liked when she opens it again (the server's evaluation of her like)
    @Test
    public void articleLikeKeptOnReopen() throws Exception {
        Intent open = new Intent(app, ArticleWebViewActivity.class).putExtra("string", "{\"id\":42,\"title\":\"BBT basics\",\"url\":\"https://example.org/a/42\"}");
        Activity page = Robolectric.buildActivity(ArticleWebViewActivity.class, open).setup().get();
        awaitRequest("GET w/knowledge/42/evaluation");
        page.findViewById(com.bm.android.thermometer.R.id.group_like).performClick();
        awaitRequest("POST w/knowledge/42/like");
        View liked = Robolectric.buildActivity(ArticleWebViewActivity.class, open).setup().get().findViewById(com.bm.android.thermometer.R.id.iv_like1);
        for (int i = 0; i < 300 && liked.isSelected(); i++) { idle(); Thread.sleep(20); } // selected: not liked
        assertTrue(!liked.isSelected());
    }

    // On a Google Play build the share sheet reports the app she picked, and that share earns her the
    // article-sharing points (POST point/transaction)
    @Test
    public void articleShareEarnsPoints() throws Exception {
        Intent open = new Intent(app, ArticleWebViewActivity.class).putExtra("string", "{\"id\":42,\"title\":\"BBT basics\",\"url\":\"https://example.org/a/42\"}");
        ArticleWebViewActivity page = Robolectric.buildActivity(ArticleWebViewActivity.class, open).setup().get();
        page.onShareClicked("BBT basics", "", "https://example.org/a/42");
        Intent chooser = next(page);
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = next(page); // past the screens the page opened first
        android.content.IntentSender picked = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        picked.sendIntent(app, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new android.content.ComponentName("org.example.mail", "org.example.mail.Compose")), null, null);
        String shared = "\"type\":" + cn.belvatix.be.model.point.PointTransactionInfo.Type.SHARE_AN_ARTICLE.getValue() + ",";
        for (int i = 0; i < 300 && !String.valueOf(server.stored("point/transaction")).contains(shared); i++) { idle(); Thread.sleep(20); }
        assertTrue(String.valueOf(server.stored("point/transaction")), String.valueOf(server.stored("point/transaction")).contains(shared));
    }

    // A lesson she liked shows as liked when she opens it again (the server's status of her like), so a tap
    // withdraws her like and its count goes down
    @Test
    public void lessonLikeKeptOnReopen() throws Exception {
        Intent open = new Intent(app, CourseDetailActivity.class).putExtra("extra_course", "{\"id\":31,\"title\":\"Cycle basics\"}")
                .putExtra("extra_course_details", "[{\"id\":301,\"courseId\":31,\"title\":\"Lesson one\",\"status\":1,\"like\":2}]");
        Robolectric.buildActivity(CourseDetailActivity.class, open).setup().get().findViewById(com.bm.android.thermometer.R.id.group_like).performClick();
        awaitRequest("POST course/301/like");
        Activity again = Robolectric.buildActivity(CourseDetailActivity.class, open).setup().get();
        com.bm.android.module.courses.databinding.ActivityCourseDetailBinding shown = androidx.databinding.DataBindingUtil.findBinding(again.findViewById(com.bm.android.thermometer.R.id.group_like));
        for (int i = 0; i < 300 && !Boolean.TRUE.equals(shown.getViewmodel().getLikeStatus().getValue()); i++) awaitRequest("GET course/301/like/status"); // her like read back
        Thread.sleep(300); // a tap within 300 ms of the last is ignored
        again.findViewById(com.bm.android.thermometer.R.id.group_like).performClick();
        TextView count = again.findViewById(com.bm.android.thermometer.R.id.tv_like_num);
        for (int i = 0; i < 300 && !"1".contentEquals(count.getText()); i++) { idle(); Thread.sleep(20); } // the server's answer to the unlike
        assertEquals("1", count.getText().toString());
    }

    // A lesson she read shows as learned on its course's lesson list (the server kept her progress)
    @Test
    public void readLessonShownLearned() throws Exception {
        String lessons = "[{\"id\":301,\"courseId\":31,\"title\":\"Lesson one\",\"status\":1},{\"id\":302,\"courseId\":31,\"title\":\"Lesson two\",\"status\":1}]";
        Robolectric.buildActivity(CourseDetailActivity.class, new Intent(app, CourseDetailActivity.class)
                .putExtra("extra_course", "{\"id\":31,\"title\":\"Cycle basics\"}").putExtra("extra_course_details", lessons)).setup();
        awaitRequest("PUT course/course_progress");
        Activity list = Robolectric.buildActivity(CoursesActivity.class, new Intent(app, CoursesActivity.class)
                .putExtra("data", "{\"id\":31,\"title\":\"Cycle basics\",\"type\":1,\"coverBackground\":\"#FF8800\"}").putExtra("content", lessons)).setup().get();
        awaitRequest("GET course/course_progress/5150/31");
        View row = (View) findText(list.getWindow().getDecorView(), "Lesson one").getParent();
        assertEquals(View.VISIBLE, row.findViewById(com.bm.android.thermometer.R.id.iv_learned).getVisibility());
    }

    // Tapping the empty area of the China invite share sheet hides the sheet
    @Test
    public void inlandShareSheetHidesOnEmptyArea() {
        server.preload("GET", "refer/5150/status", "{\"totalBonus\":3,\"yearlySubCount\":1}");
        server.preload("GET", "refer/5150/transactions", "[]");
        Activity invite = Robolectric.buildActivity(RecommendDetailsActivity.class).setup().get();
        ShareRecommendInlandView sheet = new ShareRecommendInlandView(invite);
        sheet.findViewById(com.bm.android.thermometer.R.id.view_empty).performClick();
        assertEquals(View.GONE, sheet.getVisibility());
    }
}

/*
 * Loads a course catalogue as JSON, keeps the parsed courses in memory and reports each load
 * outcome to one registered listener. It prefers a fresh download when the server's version
 * differs from the stored one, and otherwise reads the cached course file. The version check, the
 * download and the local read all finish asynchronously, so callers register the listener and wait
 * for its callback before querying. Query methods then turn a course id and level into JSON
 * summaries, segment timelines, report texts in the current language and the media list handed to
 * the player. Whether the voice directory holds files decides whether the player gets bundled raw
 * resources or file paths.
 */
package com.quanolin.player.manager;

import app.course.CourseConfig;
import app.course.listener.CourseLoadCallback;
import app.course.net.CourseInfoTask;
import app.course.net.DownloadCallback;
import app.course.net.VoiceDownloadTask;
import app.landador.course.prefs.Preferences;
import app.landador.sound.AppSettings;
import app.landador.sound.LandadorLog;
import app.landador.sound.MathUtil;
import app.landador.sound.SoundResources;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quanolin.player.Landador;
import com.quanolin.player.MediaObject;
import com.quanolin.player.listener.onLoadCourseListener;
import com.quanolin.player.model.bean.CourseMediaBean;
import com.quanolin.player.model.bean.CourseMediaListBean;
import com.quanolin.player.model.bean.CourseReportIndex;
import com.quanolin.player.model.bean.CoursesDetailBean;
import com.quanolin.player.model.bean.MediaBean;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LandadorCourseManager {

    /**
     * Created lazily by getInstance and set back to null by release, so the next getInstance
     * builds a new manager and starts a new load.
     */
    public static LandadorCourseManager instance;

    /**
     * Set at the start of each loadCourseData; read by loadLocalCourse and the parse fallback, and
     * overwritten by parseCourse when a newer version arrives.
     */
    public File courseFile;

    /**
     * Last successfully parsed catalogue; setLanguage uses it to fetch voices for the new
     * language, and stays a no-op on that front while it is null.
     */
    public MediaBean mediaBean;
    /**
     * Lookups index this list by position, so courseId 1 is element 0, except createDetailReport,
     * which matches on getCId instead.
     */
    public List<CoursesDetailBean> courses;
    public Context context;
    /**
     * Reported as the success result by parseCourse; this class never reassigns it, so a
     * successful load reports 0 unless outside code changes it.
     */
    public int courseId = 0;

    /**
     * Reported on every failure path; this class never reassigns it, so failures report -1 unless
     * outside code changes it.
     */
    public int courseLoadState = -1;

    public onLoadCourseListener loadCourseListener;
    /**
     * Only compared in setLanguage; all text and voice lookups read AppSettings' locale instead,
     * which setLanguage keeps in step.
     */
    public Locale locale = new Locale(CourseConfig.getCourseLanguage());
    /**
     * Locale.US.getLanguage() yields "en", the fallback key for every per-language map lookup
     * below.
     */
    public String defaultLanguage = Locale.US.getLanguage();

    public static LandadorCourseManager getInstance() {
        if (instance == null) {
            instance = new LandadorCourseManager();
        }
        return instance;
    }

    /**
     * The context must already be configured in Landador before the first getInstance, because
     * loading starts at once. If course config is disabled, the failure is reported synchronously
     * here, before any listener can be registered, so that result reaches only the log.
     */
    public LandadorCourseManager() {
        this.context = Landador.getLandadorConfig().getAppContext();
        loadCourseData();
    }

    /**
     * 下载更新课程
     */
    public void refreshCourse() {
        // Reruns the whole version check; the currently registered listener receives the new
        // result.
        loadCourseData();
    }

    /**
     * Two-step chain: ask the server for the version only, then fetch the full media JSON only if
     * it differs, and fall back to the cached file on any error, on a version match or with no
     * network.
     */
    public final void loadCourseData() {
        courseFile = CourseConfig.getCourseDir();
        if (isNetworkAvailable()) {
            CourseInfoTask task = new CourseInfoTask(new DownloadCallback() {
                @Override
                public void onSuccess(String msg) {
                    LandadorLog.logInfo(TAG, "check course version success");
                    try {
                        Gson gson = new Gson();
                        MediaBean bean = gson.fromJson(msg, MediaBean.class);
                        int version = bean.getVersion();
                        //版本不一致
                        if (CourseConfig.getCourseVersion() != version) {
                            //更新媒体资源
                            CourseInfoTask courseTask = new CourseInfoTask(new CourseLoadCallback(LandadorCourseManager.this));
                            courseTask.execute("course/media");
                        } else {
                            LandadorLog.logInfo(TAG, "use local course");
                            loadLocalCourse();
                        }
                    } catch (Exception e) {
                        LandadorLog.logError(TAG, "check version error:" + e.getMessage());
                        loadLocalCourse();
                    }
                }

                @Override
                public void onError(String error) {
                    LandadorLog.logError(TAG, error);
                    loadLocalCourse();
                }
            });
            task.execute("course/version");
        } else {
            LandadorLog.logError(TAG, "no internet");
            loadLocalCourse();
        }
    }

    private static final String TAG = "LandadorCourseManager";

    /**
     * Only checks that an active network exists; an unreachable server still goes through the
     * task's onError path.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isAvailable());
    }

    /**
     * Reads the cache file off the main thread and parses on the main thread in onPostExecute, so
     * the listener is called back on the main thread.
     */
    public final void loadLocalCourse() {
        if (CourseConfig.isEnabled()) {
            AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    LandadorLog.logInfo(TAG, "start read course data");
                }

                @Override
                protected String doInBackground(Void... params) {
                    return MathUtil.readFile(courseFile);
                }

                @Override
                protected void onPostExecute(String s) {
                    super.onPostExecute(s);
                    LandadorLog.logInfo(TAG, "read course end，parse course");
                    if (!TextUtils.isEmpty(s)) {
                        LandadorLog.logInfo(TAG, "load course media data");
                        // Passing true stops parseCourse from retrying the same file in its catch
                        // block, which would otherwise loop forever on a corrupt cache.
                        parseCourse(s, true);
                    } else {
                        // A missing or empty cache file is reported as a failure, not as an empty
                        // catalogue.
                        notifyLoadResult(courseLoadState);
                        LandadorLog.logError(TAG, "course empty");
                    }
                }
            };
            asyncTask.execute();
        } else {
            notifyLoadResult(courseLoadState);
            LandadorLog.logError(TAG, "key invalid");
        }

    }

    /**
     * 设置语言
     *
     * @param newLocale locale
     */
    public void setLanguage(Locale newLocale) {
        // Only the language code is compared, so switching between en_US and en_GB does nothing.
        if (locale.getLanguage().equals(newLocale.getLanguage())) {
            LandadorLog.logInfo(TAG, "same locale");
            return;
        }
        this.locale = newLocale;
        // AppSettings' locale is what every lookup and the voice download read, so it must be set
        // before downloadMediaVoice below.
        AppSettings.getInstance().locale = this.locale;
        CourseConfig.setCourseLanguage(this.locale.getLanguage());
        if (mediaBean != null) {
            // The download is skipped when the voice directory already has files, so a language
            // switch does not replace voices that are already unpacked.
            downloadMediaVoice(mediaBean);
        }
    }

    public final void downloadMediaVoice(final MediaBean media) {
        // The network check comes before the null check, so a null media without a network returns
        // quietly, while with a network it throws.
        if (!isNetworkAvailable()) {
            LandadorLog.logError(TAG, "downLoad media no internet,use default voice");
            return;
        }
        if (media == null) {
            throw new NullPointerException("media is null");
        }
        String language = AppSettings.getInstance().locale.getLanguage();
        LandadorLog.logInfo(TAG, "voice language: " + language);
        // The URL is used as a prefix with "voice.zip" appended, so the stored value must end with
        // a path separator for the request to be well formed.
        String mediaUrl = media.getResUrl().get(language);
        if (TextUtils.isEmpty(mediaUrl)) {
            LandadorLog.logError(TAG, "voice url is null,use default voice");
            return;
        }
        if (!isMediaDirEmpty()) {
            LandadorLog.logError(TAG, "voice file existed");
            return;
        }
        VoiceDownloadTask task = new VoiceDownloadTask(new DownloadCallback() {
            @Override
            public void onSuccess(String msg) {
                LandadorLog.logInfo(TAG, "download voice voice success");
                try {
                    // The success message is used as the local path of the downloaded archive,
                    // which is unpacked into the voice directory.
                    MathUtil.unzip(msg, CourseConfig.getVoiceDir().getPath());
                } catch (IOException e) {
                    LandadorLog.logError(TAG, e.getMessage());
                    e.printStackTrace();
                } finally {
                    // Runs even after an IOException, so the archive is deleted whenever at least
                    // one file was unpacked, and kept only when the directory is still empty.
                    if (!isMediaDirEmpty()) {
                        LandadorLog.logInfo(TAG, "unzip success,delete zip is " + MathUtil.deleteFile(msg));
                    }
                }
            }

            @Override
            public void onError(String error) {
                LandadorLog.logError(TAG, "download course voice:" + error);
            }
        });
        task.execute(mediaUrl + "voice.zip");
    }


    /**
     * Only drops the static reference; running tasks, the listener and the player keep whatever
     * they already hold.
     */
    public void release() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * @return 获取课程信息（全部课程）
     */
    public String getAllCourses() {
        // Returns one object per course with id, name, description and max level; a JSONException
        // skips only that course, and a missing catalogue yields "[]".
        JSONArray jsonArray = new JSONArray();
        if (courses != null && courses.size() > 0) {
            for (CoursesDetailBean item : courses) {
                try {
                    String language = AppSettings.getInstance().locale.getLanguage();
                    JSONObject object = new JSONObject();
                    object.put("c_id", item.getCId());
                    // Falls back to the default language when the entry is missing or empty; if
                    // both are absent, org.json's put with a null value leaves c_name out of the
                    // object.
                    String courseName = item.getCourseName().get(language);
                    if (TextUtils.isEmpty(courseName)) {
                        courseName = item.getCourseName().get(defaultLanguage);
                    }
                    object.put("c_name", courseName);
                    String courseDesc = item.getDesc().get(language);
                    if (TextUtils.isEmpty(courseDesc)) {
                        courseDesc = item.getDesc().get(defaultLanguage);
                    }
                    object.put("c_desc", courseDesc);
                    object.put("c_max_level", item.getLevelMax());
                    jsonArray.put(object);
                } catch (JSONException e) {
                    LandadorLog.logError(TAG, "course is error:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        } else {
            LandadorLog.logError(TAG, "course is empty");
        }
        return jsonArray.toString();
    }



    /**
     * @return 课程信息
     */
    public String getCourseInfoByLevel(int courseId, int level) {
        // All values come from the media list that getMediaList picks by list position; an invalid
        // id or level gives c_time 0, c_step_count 0 and an empty c_set_array.
        JSONObject object = new JSONObject();

        try {
            //总时间
            int totalTime = 0;
            List<CourseMediaListBean> medias = getMediaList(courseId, level);
            if (medias != null && medias.size() > 0) {
                for (CourseMediaListBean item : medias) {
                    // Sums the configured seconds of every item; times 5, 10 and 3 give c_time 18.
                    totalTime += item.getTime();
                }
            }
            object.put("c_time", totalTime);


            //总组数
            int totalSet = 3;
            object.put("c_total_set", totalSet);

            //数节拍总个数
            int scCount = 0;
            List<CourseMediaListBean> mediaList = getMediaList(courseId, level);
            if (mediaList != null && mediaList.size() > 0) {
                for (CourseMediaListBean item : mediaList) {
                    // Counts only the items that SoundResources classifies as rhythm cues; other
                    // types add nothing.
                    if (SoundResources.isRhythmCue(item.getMediaType())) {
                        scCount++;
                    }
                }
            }
            object.put("c_step_count", scCount);

            JSONArray array = getSegmentArray(courseId, level);
            object.put("c_set_array", array);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Builds up to three timelines, one per marker pair (1100/1101, 1200/1201, 1300/1300+1). A
     * pair whose bounds fail is dropped, so later entries move forward in the array.
     */
    public final JSONArray getSegmentArray(int courseId, int level) {
        JSONArray jsonArray = new JSONArray();
        List<CourseMediaListBean> medias = getMediaList(courseId, level);
        if (medias != null && medias.size() > 0) {
            int index1100 = 0;
            int index1101 = 0;
            int index1200 = 0;
            int index1201 = 0;
            int index1300 = 0;
            int index1301 = 0;
            // Keeps the last index of each marker type; an earlier duplicate is overwritten, and
            // an absent marker stays at index 0.
            for (int i = 0; i < medias.size(); i++) {
                if (medias.get(i).getMediaType() == 1100) {
                    index1100 = i;
                } else if (medias.get(i).getMediaType() == 1101) {
                    index1101 = i;
                } else if (medias.get(i).getMediaType() == 1200) {
                    index1200 = i;
                } else if (medias.get(i).getMediaType() == 1201) {
                    index1201 = i;
                } else if (medias.get(i).getMediaType() == 1300) {
                    index1300 = i;
                } else if (medias.get(i).getMediaType() == 1301) {
                    index1301 = i;
                }
            }

            // A segment's content starts two items after its opening marker and ends just before
            // the closing one. Opening at 4 and closing at 10 gives subList(6, 10), items 6 to 9;
            // opening at 4 and closing at 6 gives an empty segment with time 0. With only a
            // closing marker at 5, the opening index stays 0 and items 2 to 4 are used.
            if (index1100+2 <= index1101 ) {
                List<CourseMediaListBean> redSecond = medias.subList(index1100+2, index1101);
                JSONObject object = buildTimeline(redSecond);
                jsonArray.put(object);
            }

            if (index1200+2 <= index1201) {
                List<CourseMediaListBean> blueSecond = medias.subList(index1200+2, index1201);
                JSONObject object = buildTimeline(blueSecond);
                jsonArray.put(object);
            }

            if (index1300 + 2 <= index1301 ) {
                List<CourseMediaListBean> yellowSecond = medias.subList(index1300+2, index1301);
                JSONObject object = buildTimeline(yellowSecond);
                jsonArray.put(object);
            }
        }
        return jsonArray;
    }

    /**
     * time sums the configured seconds of every item, while list gets one entry per second only
     * for the four listed types: 0 for 1003 and 1005, 1 for 1004 and 1006. Items (1003, 2), (1004,
     * 3) and one other type with 4 give time 9 and list [0,0,1,1,1], so list can be shorter than
     * time.
     */
    public final JSONObject buildTimeline(List<CourseMediaListBean> list) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        int time = 0;
        for (CourseMediaListBean item : list) {
            time += item.getTime();
            if (item.getMediaType() == 1003 || item.getMediaType() == 1005) {
                for (int j = 0; j < item.getTime(); j++) {
                    jsonArray.put(0);
                }
            } else if (item.getMediaType() == 1004 || item.getMediaType() == 1006) {
                for (int j = 0; j < item.getTime(); j++) {
                    jsonArray.put(1);
                }
            }
        }

        try {
            jsonObject.put("time", time);
            jsonObject.put("list", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * 设置训练课程信息
     *
     * @param courseId 课程ID
     * @param level    课程等级
     */

    public void setCourseInfo(int courseId, int level) {
        LandadorLog.logInfo(TAG, "course id:" + courseId + ",level:" + level);
        // Only the course id is persisted; the level is used just for this call.
        CourseConfig.setCourseInfo(courseId);

        List<CourseMediaListBean> medias = getMediaList(courseId, level);
        ArrayList<MediaObject> mediaList = new ArrayList<>();
        // An empty voice directory means no downloaded voices, so bundled raw resources are
        // addressed by resource id; otherwise each item is addressed by file path.
        if (isMediaDirEmpty()) {
            LandadorLog.logError(TAG, "media res file is empty，use default media");
            if (medias != null && medias.size() > 0) {
                for (CourseMediaListBean item : medias) {
                    int resId = SoundResources.getRawId(item.getMediaType());
                    int duration;
                    // Special cues keep their configured time exactly; every other item lasts at
                    // least as long as its sound.
                    if (SoundResources.isSpecialCue(item.getMediaType())) {
                        duration = item.getTime();
                    } else {
                        // 资源时长（秒）按资源ID缓存
                        int soundDuration;
                        // rawDurations is a static cache keyed by resource id, filled here with
                        // the measured seconds, so each resource is prepared at most once; a
                        // failed prepare caches 0 and is not retried.
                        if (SoundResources.rawDurations.containsKey(resId)) {
                            soundDuration = SoundResources.rawDurations.get(resId);
                        } else if (resId != -1) {
                            try {
                                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
                                MediaPlayer player = new MediaPlayer();
                                player.setDataSource(context, uri);
                                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                // prepare() is synchronous, so measuring an uncached resource
                                // blocks the calling thread.
                                player.prepare();
                                // Milliseconds become seconds rounded up with a spare second: 2500
                                // ms gives 3, and an exact 2000 ms also gives 3.
                                soundDuration = player.getDuration() / 1000 + 1;
                                player.release();
                            } catch (IOException e) {
                                e.printStackTrace();
                                soundDuration = 0;
                            }
                            SoundResources.rawDurations.put(resId, soundDuration);
                        } else {
                            soundDuration = 0;
                        }
                        // The longer of the sound and the configured time wins: a 3 s sound with
                        // time 5 gives 5, a 7 s sound with time 5 gives 7.
                        duration = Math.max(soundDuration, item.getTime());
                    }
                    mediaList.add(new MediaObject(item.getMediaType(), duration, resId));
                }
            } else {
                LandadorLog.logError(TAG, "beanList is empty，use default media");
            }
        } else {
            if (medias != null && medias.size() > 0) {
                for (CourseMediaListBean item : medias) {
                    // A path of "-1" acts as the no-file marker and gets duration 0 without being
                    // cached.
                    String soundPath = SoundResources.getSoundPath(item.getMediaType());
                    int duration;
                    if (SoundResources.isSpecialCue(item.getMediaType())) {
                        duration = item.getTime();
                    } else {
                        int soundDuration;
                        // A missing file gets 0 without caching, so it is checked again on the
                        // next call in case the voices have been unpacked since.
                        boolean fileExist = new File(soundPath).exists();
                        if (fileExist) {
                            // 文件时长（秒）按路径缓存
                            if (SoundResources.pathDurations.containsKey(soundPath)) {
                                soundDuration = SoundResources.pathDurations.get(soundPath);
                            } else if (!soundPath.equals("-1")) {
                                soundDuration = 0;
                                MediaPlayer player = new MediaPlayer();
                                try {
                                    player.setDataSource(soundPath);
                                    player.prepare();
                                    int playerDuration = player.getDuration();
                                    // A reported duration of 0 stays 0 rather than rounding up to
                                    // 1; otherwise the same rounding as for raw resources applies.
                                    if (playerDuration != 0) {
                                        soundDuration = playerDuration / 1000 + 1;
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    LandadorLog.logError(SoundResources.TAG, "getMusicDurationForPath error : " + e.getMessage());
                                } finally {
                                    player.release();
                                }
                                // The result is cached even when prepare failed, so a broken file
                                // keeps duration 0 until the process restarts.
                                SoundResources.pathDurations.put(soundPath, soundDuration);
                            } else {
                                soundDuration = 0;
                            }
                        } else {
                            soundDuration = 0;
                        }
                        duration = Math.max(soundDuration, item.getTime());
                    }
                    mediaList.add(new MediaObject(item.getMediaType(), duration, soundPath));
                }
            } else {
                LandadorLog.logError(TAG, "beanList is empty，use default media");
            }
        }

        // Replaces the player's list on every call, including with an empty list when the id or
        // level is invalid.
        LandadorPlayer.getInstance(context).mediaList = mediaList;
    }


    /**
     * Only one listener is held; setting another replaces the previous one.
     */
    public void setOnLoadCourseListener(onLoadCourseListener loadCourseListener) {
        this.loadCourseListener = loadCourseListener;
    }

    public final void parseCourse(String courseData, boolean isFromLocal) {
        // Reset first, so a parse that fails before the course list is read leaves an empty list
        // rather than the previous catalogue.
        courses = new ArrayList<>();
        try {

            Gson gson = new Gson();
            mediaBean = gson.fromJson(courseData, MediaBean.class);
            courses = mediaBean.getMedia().getCourses();

            int version = mediaBean.getVersion();
            // The cache is overwritten only by a strictly newer version, so downloading an older
            // or equal catalogue never touches the file or the stored version.
            if (version > CourseConfig.getCourseVersion()) {
                File file = courseFile;
                try {
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    OutputStreamWriter write = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
                    // Closing the BufferedWriter also closes the underlying writer and stream,
                    // flushing the full JSON before the version is saved.
                    try (BufferedWriter writer = new BufferedWriter(write)) {
                        writer.write(courseData);
                    }
                    // The version is saved only after the write succeeded.
                    Preferences.prefs.putInt("key_course_version", version).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LandadorLog.logInfo(TAG, "parse course success");
            // Anything thrown here falls into the catch below, so a catalogue that parsed fine can
            // still end in the fallback or failure branch.
            downloadMediaVoice(mediaBean);
            notifyLoadResult(courseId);
        } catch (Exception e) {
            LandadorLog.logError(TAG, "automaticResolution: " + e.getMessage());
            // The file is re-read before isFromLocal is checked, so a failing local parse reads it
            // once more without using the result.
            String localCourse = MathUtil.readFile(courseFile);
            // A failed remote parse retries once from the cache; a failed local parse, or an empty
            // cache, reports failure.
            if (!TextUtils.isEmpty(localCourse) && !isFromLocal) {
                LandadorLog.logInfo(TAG, "load course media data");
                parseCourse(localCourse, true);
            } else {
                notifyLoadResult(courseLoadState);
            }

        }

    }

    /**
     * Called on success with courseId and on failure with courseLoadState; with no listener the
     * result is only logged.
     */
    public final void notifyLoadResult(int result) {
        if (loadCourseListener != null) {
            loadCourseListener.onLoadCourseResult(result);
        } else {
            LandadorLog.logError(TAG, "course listener is null");
        }
    }

    /**
     * 根据各项评分等级生成报告描述与建议
     *
     * @return 报告，课程不存在或出错时为空字符串
     */
    public String createDetailReport(String scoreJson) {
        //D	难度
        //T	最大耐力
        //C	控制力
        //R	最大爆发力
        //S	总得分

        JSONObject course;
        // Builds a report from per-metric levels; missing keys default to 1, including the course
        // id, and any invalid level or missing text throws and ends in the catch, which returns
        // "".
        try {
            course = new JSONObject();
            JSONObject jsonObject = new JSONObject(scoreJson);
            int cId = 1;
            if (jsonObject.has("c_id")) {
                cId = jsonObject.getInt("c_id");
            }
            int D = 1;
            if (jsonObject.has("relax_degree_level")) {
                D = jsonObject.getInt("relax_degree_level");
            }
            int T = 1;
            if (jsonObject.has("dura_max_level")) {
                T = jsonObject.getInt("dura_max_level");
            }
            int C = 1;
            if (jsonObject.has("control_power_level")) {
                C = jsonObject.getInt("control_power_level");
            }
            int R = 1;
            if (jsonObject.has("grip_max_power_level")) {
                R = jsonObject.getInt("grip_max_power_level");
            }
            int S = 1;
            if (jsonObject.has("total_score_level")) {
                S = jsonObject.getInt("total_score_level");
            }

            CoursesDetailBean courseDetail = null;
            if (courses != null && courses.size() > 0) {
                // The course is found by its id field, not by list position as in getMediaList; if
                // none matches, the method returns "".
                for (CoursesDetailBean course1 : courses) {
                    if (course1.getCId() == cId) {
                        courseDetail = course1;
                        break;
                    }
                }
            }

            if (courseDetail != null) {
                List<String> descD = getDescByLanguage(courseDetail.getRelaxDegree());
                // Levels are 1-based indexes into the language list: level 3 with five texts picks
                // index 2, and level 0 or 6 throws. A null list from the lookup throws a
                // NullPointerException here, which the catch also turns into "".
                if (D <= descD.size() && D >= 1) {
                    course.put("relax_degree_desc", descD.get(D - 1));
                } else {
                    throw new IllegalArgumentException("relax_degree_level取值无效:" + D);
                }

                List<String> descT = getDescByLanguage(courseDetail.getDuraMax());
                if (T <= descT.size() && T >= 1) {
                    course.put("dura_max_desc", descT.get(T - 1));
                } else {
                    throw new IllegalArgumentException("dura_max_level取值无效:" + T);
                }

                List<String> descC = getDescByLanguage(courseDetail.getControlPower());
                if (C <= descC.size() && C >= 1) {
                    course.put("control_power_desc", descC.get(C - 1));
                } else {
                    throw new IllegalArgumentException("control_power_level取值无效:" + C);
                }

                List<String> descR = getDescByLanguage(courseDetail.getGripMaxPower());
                if (R <= descR.size() && R >= 1) {
                    course.put("grip_max_power_desc", descR.get(R - 1));
                } else {
                    throw new IllegalArgumentException("grip_max_power_level取值无效:" + R);
                }

                List<String> descS = getDescByLanguage(courseDetail.getTotalScore());
                if (S <= descS.size() && S >= 1) {
                    course.put("total_score_desc", descS.get(S - 1));
                } else {
                    throw new IllegalArgumentException("total_score_level取值无效:" + S);
                }


                List<String> sD = getEvaluationByLanguage(courseDetail.getTotalScore());
                if (S <= sD.size() && S >= 1) {
                    course.put("programme", sD.get(S - 1));
                } else {
                    throw new IllegalArgumentException("total_score_level取值无效:" + S);
                }

                // The four suggestions are ordered by source: relax degree (D), grip max power
                // (R), control power (C), then dura max (T).
                String[] suggestions = new String[4];
                List<String> sT = getEvaluationByLanguage(courseDetail.getRelaxDegree());
                if (D <= sT.size() && D >= 1) {
                    suggestions[0] = sT.get(D - 1);
                } else {
                    throw new IllegalArgumentException("relax_degree_level取值无效:" + D);
                }

                List<String> sC = getEvaluationByLanguage(courseDetail.getGripMaxPower());
                if (R <= sC.size() && R >= 1) {
                    suggestions[1] = sC.get(R - 1);
                } else {
                    throw new IllegalArgumentException("grip_max_power_level取值无效:" + R);
                }

                List<String> sR = getEvaluationByLanguage(courseDetail.getControlPower());
                if (C <= sR.size() && C >= 1) {
                    suggestions[2] = sR.get(C - 1);
                } else {
                    throw new IllegalArgumentException("control_power_level取值无效:" + C);
                }

                List<String> sS = getEvaluationByLanguage(courseDetail.getDuraMax());
                if (T <= sS.size() && T >= 1) {
                    suggestions[3] = sS.get(T - 1);
                } else {
                    throw new IllegalArgumentException("dura_max_level取值无效:" + T);
                }

                JSONArray array = new JSONArray();
                for (String s : suggestions) {
                    array.put(s);
                }
                // Stored as a string holding a JSON array, not a nested array, so readers must
                // parse this field a second time.
                course.put("suggestions", array.toString());
                return course.toString();
            }
        } catch (Exception e) {
            LandadorLog.logError(TAG, e.toString());
        }
        return "";
    }


    /**
     * Returns null when the index has no desc map or the map has neither the current nor the
     * default language; unlike getAllCourses, an empty list is not replaced by the fallback.
     */
    public final List<String> getDescByLanguage(CourseReportIndex courseReportIndex) {
        List<String> desc = null;
        if (courseReportIndex.getDesc() != null) {
            String language = AppSettings.getInstance().locale.getLanguage();
            desc = courseReportIndex.getDesc().get(language);
            if (desc == null) {
                desc = courseReportIndex.getDesc().get(defaultLanguage);
            }
        } else {
            Log.e(TAG, "desc is null");
        }
        return desc;
    }

    /**
     * Same lookup as getDescByLanguage over the evaluation map, returning null under the same
     * conditions.
     */
    public final List<String> getEvaluationByLanguage(CourseReportIndex courseReportIndex) {
        List<String> evaluation = null;
        Map<String, List<String>> map = courseReportIndex.getEvaluation();
        if (map != null) {
            String language = AppSettings.getInstance().locale.getLanguage();
            evaluation = map.get(language);
            if (evaluation == null) {
                evaluation = map.get(defaultLanguage);
            }
        } else {
            Log.e(TAG, "evaluation is null");
        }
        return evaluation;
    }

    public final boolean isMediaDirEmpty() {
        // listFiles returns null when the directory is missing or is not a directory, and that
        // counts as empty, which also permits a voice download.
        File[] files = CourseConfig.getVoiceDir().listFiles();
        return files == null || files.length == 0;
    }


    /**
     * Both indexes are 1-based positions: courseId 2 and level 3 pick courses.get(1) and then its
     * third entry. An invalid course id is logged, while an invalid level returns null silently.
     */
    public final List<CourseMediaListBean> getMediaList(int courseId, int level) {
        if (courseId >= 1 && courses != null && courseId <= courses.size()) {
            CoursesDetailBean courseDetail = courses.get(courseId - 1);
            List<CourseMediaBean> courseMedias = courseDetail.getCourse();
            if (level >= 1 && courseMedias != null && level <= courseMedias.size()) {
                CourseMediaBean courseMediaBean = courseMedias.get(level - 1);
                return courseMediaBean.getMediaList();
            }
            return null;
        }
        LandadorLog.logError(TAG, "getML course:" + courses + ",id:" + courseId + ",level:" + level);
        return null;
    }
}

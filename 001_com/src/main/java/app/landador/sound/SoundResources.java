/*
 * Maps numeric cue ids to the voice clips that announce them, either as bundled raw resource ids
 * or as mp3 paths inside the course voice directory. Both lookups cover the same cue ids with
 * matching clip names. For the end, set-three begin and rest cues, each lookup picks one clip at
 * random from a fixed list. Cue ids with no clip give -1 or "-1", and two predicates sort cue ids
 * into groups for callers.
 */
package app.landador.sound;

import app.course.CourseConfig;
import com.quanolin.player.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SoundResources {

    /**
     * Duration caches keyed by raw resource id and by file path. They are public and static, so
     * every caller shares one map of each.
     */
    public static Map<Integer, Integer> rawDurations = new HashMap<>();
    public static Map<String, Integer> pathDurations = new HashMap<>();
    public static final String TAG;

    static {
        TAG = "a";
    }

    public static boolean isRhythmCue(int cueId){
        return (cueId == 1003 || cueId == 1005);
    }

    /**
     * None of these three ids has a case in getRawId or getSoundPath, so both lookups give their
     * no-clip value for them.
     */
    public static boolean isSpecialCue(int cueId){
        return (cueId == 1002 || cueId == 1301 || cueId == 1000);
    }

    public static int getRawId(int cueId) {
        switch (cueId) {
            case 1001:
                return R.raw.begin;
            case 1003:
                return R.raw.tense;
            case 1004:
                return R.raw.relax;
            case 1005:
                return R.raw.di;
            case 1006:
                return R.raw.da;

            case 1100:
                return R.raw.set1begin;
            case 1200:
                return R.raw.set2begin;

            case 1007:
                return pickEndRawId();

            case 1300:
                return pickBeginRawId();

            case 1201:
            case 1101:
                return pickRestRawId();
        }
        // no raw resource for this cue (including 1301)
        return -1;
    }

    public static int pickEndRawId() {
        int[] endRawIds = new int[] {

                R.raw.set3end, R.raw.set3end1,
                R.raw.set3end2,
                R.raw.welldone, R.raw.good};
        // A new Random seeded with the current millisecond is built on each call, so two calls in
        // the same millisecond pick the same clip. nextInt(5) yields 0 to 4, one index per entry.
        Random random = new Random(System.currentTimeMillis());
        return endRawIds[random.nextInt(5)];
    }

    public static int pickBeginRawId() {

        int[] beginRawIds = new int[] {R.raw.set3begin, R.raw.set3begin2, R.raw.set3begin3};
        Random random = new Random(System.currentTimeMillis());
        return beginRawIds[random.nextInt(3)];
    }

    public static int pickRestRawId() {
        int[] restRawIds = new int[] {R.raw.rest1, R.raw.rest2, R.raw.rest3, R.raw.rest4};
        Random random = new Random(System.currentTimeMillis());
        return restRawIds[random.nextInt(4)];
    }

    public static String getSoundPath(int cueId) {

        File file = CourseConfig.getVoiceDir();

        // listFiles returns null when the voice directory is absent, is not a directory or cannot
        // be read. An existing but empty directory passes this check.
        if (file.listFiles() == null) {
            LandadorLog.logError(TAG, "MediaResFile is null: ");
            return "";
        }
        // Paths are built from names alone; no single file is checked for existence.
        String dir = file.getAbsolutePath();
        // "-1" for cue ids without a sound file
        String path = "-1";
        switch (cueId) {

            case 1001:
                path = dir + "/begin.mp3";
                break;
            case 1003:
                path = dir + "/tense.mp3";
                break;
            case 1004:
                path = dir + "/relax.mp3";
                break;
            case 1005:
                path = dir + "/di.mp3";
                break;
            case 1006:
                path = dir + "/da.mp3";
                break;

            case 1100:
                path = dir + "/set1begin.mp3";
                break;
            case 1200:
                path = dir + "/set2begin.mp3";
                break;

            case 1007:
                String[] endSets = new String[]{dir + "/set3end.mp3", dir + "/set3end1.mp3", dir + "/set3end2.mp3"
                , dir + "/welldone.mp3", dir + "/good.mp3"};
                Random random = new Random(System.currentTimeMillis());
                // The bound passed to nextInt must equal this array's length. For example, a sixth
                // file added without raising 5 to 6 would never be picked.
                path = endSets[random.nextInt(5)];
                break;

            case 1300:
                String[] beginSets = new String[]{dir + "/set3begin.mp3", dir + "/set3begin2.mp3", dir + "/set3begin3.mp3"};
                // This reuses the random variable declared in the 1007 case, since all cases of a
                // switch share one scope. It is assigned again here before use.
                random = new Random(System.currentTimeMillis());
                path = beginSets[random.nextInt(3)];
                break;

            case 1201:
            case 1101:
                String[] restSets = new String[]{dir + "/rest1.mp3", dir + "/rest2.mp3", dir + "/rest3.mp3"
                        , dir + "/rest4.mp3"};
                random = new Random(System.currentTimeMillis());
                path = restSets[random.nextInt(4)];
                break;
        }

        return path;
    }
}

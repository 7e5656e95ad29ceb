/*
 * Keeps app-wide strings, each produced once during class initialization by passing a fixed long
 * to StringDecoder.decode. It also holds a few mutable statics: two lists, an ads flag and several
 * reassignable strings. Other code reaches a subset of these through the single Accessors
 * instance; ActivityUtilsKt, for example, uses the prefsFileName and colorKey getters to store and
 * read the selected color index. The getters read the statics at call time, so later callers see
 * any reassigned non-final string.
 */
package com.welvitor.ncertsolutions;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import v6.StringDecoder;

// Values are decoded when the class loads; Accessors exposes a part of them.
public final class AppPrefs {

    /**
     * Static initializers run from top to bottom. If any decode throws, class initialization
     * fails, and every later use of AppPrefs, including accessors, fails with it.
     */
    public static final String primaryText = StringDecoder.decode(-3743111806002L);

    public static final String secondaryText = StringDecoder.decode(-3833306119218L);

    public static final String tertiaryText = StringDecoder.decode(-3859075922994L);

    public static final String quaternaryText = StringDecoder.decode(-3880550759474L);

    public static final String quinaryText = StringDecoder.decode(-3944975268914L);

    /**
     * Created before the strings below it are decoded. This causes no problem, because its getters
     * read the fields only when they are called.
     */
    public static final Accessors accessors = new Accessors(null);

    private static final long delayMillis = 500L;

    public static final String isDarkModeKey = StringDecoder.decode(-5126091275314L);

    private static final String text16 = StringDecoder.decode(-5267825196082L);

    public static final String downloadUrlKey = StringDecoder.decode(-5435328920626L);

    public static final String progressKey = StringDecoder.decode(-5491163495474L);

    public static final String fileLengthKey = StringDecoder.decode(-5516933299250L);

    /**
     * Declared as Object, although it holds the String returned by decode.
     */
    private static final Object lockObject = StringDecoder.decode(-5684437023794L);

    /**
     * These lists live as long as the class stays loaded and are shared by every caller in the
     * process. The field is also non-final, so the whole list can be replaced.
     */
    private static ArrayList<Long> recentIds = new ArrayList<>();

    private static ArrayList<String> recentNames = new ArrayList<>();

    /**
     * Public and non-final, so any code can reassign it, and the new value is seen everywhere at
     * once.
     */
    public static String bytesReadKey = StringDecoder.decode(-5710206827570L);

    public static String positionKey = StringDecoder.decode(-5753156500530L);
    /**
     * Starts as true; isAdsEnabled reports its value at the moment of the call.
     */
    private static boolean adsEnabled = true;

    private static String text22 = StringDecoder.decode(-5791811206194L);

    private static String text23 = StringDecoder.decode(-5821875977266L);

    private static String text24 = StringDecoder.decode(-5860530682930L);
    /**
     * Compile-time int constants, so Java inlines their values, 1 and 2, wherever they are used.
     */
    private static final int lightThemeId = 1;
    private static final int darkThemeId = 2;

    /**
     * Passed with MODE_PRIVATE to getSharedPreferences in ActivityUtilsKt. A different value here
     * points the app at another preferences file and leaves colors saved earlier behind.
     */
    public static final String prefsFileName = StringDecoder.decode(-5886300486706L);

    /**
     * Key under which the color index, from 0 to 13, is stored. If this value changes, indexes
     * saved earlier are no longer found, and the reader's default of 0 applies.
     */
    public static final String colorKey = StringDecoder.decode(-5916365257778L);

    private static String text25 = StringDecoder.decode(-5942135061554L);

    private static String text26 = StringDecoder.decode(-5959314930738L);

    private static String text27 = StringDecoder.decode(-6006559570994L);

    private static String text28 = StringDecoder.decode(-6174063295538L);
    private static String text29 = StringDecoder.decode(-6345861987378L);
    private static String text30 = StringDecoder.decode(-6380221725746L);

    private static final String text31 = StringDecoder.decode(-6487595908146L);

    private static final String text32 = StringDecoder.decode(-6577790221362L);

    private static String text33 = StringDecoder.decode(-6616444927026L);

    private static final String text34 = StringDecoder.decode(-6655099632690L);

    private static final String text35 = StringDecoder.decode(-6693754338354L);

    private static final String text36 = StringDecoder.decode(-6736704011314L);

    private static final String text37 = StringDecoder.decode(-6783948651570L);

    private static final String text38 = StringDecoder.decode(-6822603357234L);

    private static final String text39 = StringDecoder.decode(-6848373161010L);

    private static final String text1 = StringDecoder.decode(-3996514876466L);

    private static String text2 = StringDecoder.decode(-4022284680242L);

    private static String text3 = StringDecoder.decode(-4065234353202L);

    private static String text4 = StringDecoder.decode(-4103889058866L);

    private static String text5 = StringDecoder.decode(-4164018601010L);

    private static final String text6 = StringDecoder.decode(-4241328012338L);

    private static final String text7 = StringDecoder.decode(-4275687750706L);

    private static final String text8 = StringDecoder.decode(-4331522325554L);

    private static final String text9 = StringDecoder.decode(-4400241802290L);

    private static final String text10 = StringDecoder.decode(-4460371344434L);

    private static final String text11 = StringDecoder.decode(-4503321017394L);

    private static final String text12 = StringDecoder.decode(-4649349905458L);

    private static final String text13 = StringDecoder.decode(-4846918401074L);

    private static final String text14 = StringDecoder.decode(-5078846635058L);

    /**
     * Holds no state of its own and only reads AppPrefs' statics. The public constructor ignores
     * its DefaultConstructorMarker argument, and the accessors field is built by passing null.
     */
    public static final class Accessors {
        private Accessors() {
        }

        public Accessors(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Read by both applyColorTheme and showColorPicker, so the color is written and read under
         * the same key.
         */
        public final String getColorKey() {
            return AppPrefs.colorKey;
        }

        public final String getTitleKey() {
            return AppPrefs.text37;
        }

        public final String getSharePrefix() {
            return AppPrefs.text3;
        }

        public final String getDisplayName() {
            return AppPrefs.text35;
        }

        public final String getIconKey() {
            return AppPrefs.text12;
        }

        public final String getSectionKey() {
            return AppPrefs.text23;
        }

        public final String getAdUnitId() {
            return AppPrefs.text16;
        }

        public final String getItemTitleKey() {
            return AppPrefs.text22;
        }

        public final String getPlaylistIdsKey() {
            return AppPrefs.text8;
        }

        public final String getVideoIdKey() {
            return AppPrefs.text31;
        }

        /**
         * Combined with MODE_PRIVATE wherever the color preference is opened.
         */
        public final String getPrefsFileName() {
            return AppPrefs.prefsFileName;
        }

        public final String getFileNameKey() {
            return AppPrefs.text32;
        }

        public final String getFolderPrefix() {
            return AppPrefs.text1;
        }

        public final String getDownloadBaseUrl() {
            return AppPrefs.text34;
        }

        public final String getSupportEmail() {
            return AppPrefs.text36;
        }

        public final String getVersionLabel() {
            return AppPrefs.text4;
        }

        public final String getText38() {
            return AppPrefs.text38;
        }

        public final String getText2() {
            return AppPrefs.text2;
        }

        public final String getText39() {
            return AppPrefs.text39;
        }

        /**
         * Reads the mutable flag on each call instead of a copy made earlier.
         */
        public final boolean isAdsEnabled() {
            return AppPrefs.adsEnabled;
        }
    }
}

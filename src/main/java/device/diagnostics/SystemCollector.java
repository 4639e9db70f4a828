/*
 * Gathers device and environment facts (build fingerprint, OS release, total RAM, locale, real
 * screen size and time zone offsets) and records each one with its own measured duration under
 * DataField keys. collect() drives the run. The language, screen and time zone helpers each record
 * their own duration and also store it in a field. collect() sums those fields after calling the
 * helpers, so the calls must come before the total. The summed durations are recorded under SYSTEM
 * before finish(true, null) ends the run.
 */
package device.diagnostics;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class SystemCollector extends DataCollector {

    /**
     * May be null when the window service is unavailable; getScreenDimensions checks it before
     * use.
     */
    private final WindowManager windowManager;

    SystemCollector(Object userId, Context context) {
        super(userId);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Kept for getScreenDimensions, which needs it on API 30 and later for getDisplay and the
        // DisplayManager fallback.
        this.context = context;
    }

    /**
     * Static so the scope string is available without an instance; getScope delegates here.
     */
    static String getLocalScope() {
        return "LOCAL";
    }

    @Override
    void collect() {

        // Each value is timed with a pair of nanoTime readings; here the timing ends before
        // logging, while for the later values it ends after logging.
        long valueStartTime = System.nanoTime();
        long now = new Date().getTime();
        float dateTimeTimeElapsed = TimeUtils.elapsedSeconds(valueStartTime, System.nanoTime());
        log("Date and Time: " + now);
        record(DataField.DATE_TIME.toString(), Long.toString(now));
        record(DataField.DATE_TIME_ELAPSED_TIME.toString(), String.valueOf(dateTimeTimeElapsed));

        valueStartTime = System.nanoTime();
        // The full build fingerprint string is what gets recorded under the MOBILE_MODEL key.
        String model = Build.FINGERPRINT;
        log("Model: " + model);
        float fingerprintTimeElapsed = TimeUtils.elapsedSeconds(valueStartTime, System.nanoTime());
        record(DataField.MOBILE_MODEL.toString(), model);
        record(DataField.MOBILE_MODEL_ELAPSED_TIME.toString(), String.valueOf(fingerprintTimeElapsed));

        valueStartTime = System.nanoTime();
        String osVersion = Build.VERSION.RELEASE;
        log("OS Version: " + osVersion);
        float osVersionElapsedTime = TimeUtils.elapsedSeconds(valueStartTime, System.nanoTime());
        record(DataField.OS_VERSION.toString(), osVersion);
        record(DataField.OS_VERSION_ELAPSED_TIME.toString(), String.valueOf(osVersionElapsedTime));

        valueStartTime = System.nanoTime();
        // getTotalMemory returns bytes, and dividing by 1,048,576 gives whole MiB. For example,
        // 3984654336 bytes gives 3800, and the -1 failure value becomes 0 through integer
        // division.
        long memory = getTotalMemory() / (1024 * 1024);
        log("Total Memory: " + memory);
        float memoryElapsedTime = TimeUtils.elapsedSeconds(valueStartTime, System.nanoTime());
        record(DataField.TOTAL_MEMORY.toString(), Long.toString(memory));
        record(DataField.TOTAL_MEMORY_ELAPSED_TIME.toString(), String.valueOf(memoryElapsedTime));


        // These helpers record their own elapsed times and set the fields that are summed below.
        record(DataField.LANGUAGE.toString(), getLanguageAndCountry());

        record(DataField.SCREEN_AVAILABLE.toString(), getScreenDimensions());


        record(DataField.TIMEZONE_AUGUST.toString(), Long.toString(getTimezoneOffsetAugust()));
        record(DataField.TIMEZONE_FEBRUARY.toString(), Long.toString(getTimezoneOffsetFebruary()));
        record(DataField.TIMEZONE_NOW.toString(), Long.toString(getTimezoneNowOffset()));


        // Must follow the helper calls above, since they set languageElapsedTime,
        // screenElapsedTime and the three time zone fields; before those calls the fields hold
        // their previous or default zero values.
        float systemCollectorTimeElapsedTime =
                fingerprintTimeElapsed +
                osVersionElapsedTime +
                memoryElapsedTime +
                languageElapsedTime +
                screenElapsedTime +
                augustElapsedTime +
                februaryElapsedTime +
                timezoneNowElapsedTime +
                dateTimeTimeElapsed;

        record(DataField.SYSTEM.toString(), String.valueOf(systemCollectorTimeElapsedTime));
        // Called only after every value and the total have been recorded.
        finish(true, null);
    }

    @Override
    String getScope() {
        return getLocalScope();
    }

    @Override
    final String getTitle() {
        return "System Collector";
    }

    /**
     * Written by getLanguageAndCountry and read by collect for the total.
     */
    private float languageElapsedTime;
    protected String getLanguageAndCountry() {
        long valueStartTime = System.nanoTime();
        // Yields tags such as en-US; a locale without a country gives a trailing hyphen, such as
        // en-.
        String language =
                Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
        languageElapsedTime = TimeUtils.elapsedSeconds(valueStartTime, System.nanoTime());
        record(DataField.LANGUAGE_ELAPSED_TIME.toString(), String.valueOf(languageElapsedTime));
        log("Language and Country: " + language);
        return language;
    }

    private float screenElapsedTime;
    protected String getScreenDimensions() {
        String dimensions = null;
        long valueStartTime = System.nanoTime();
        if (windowManager != null) {
            Display display;
            // API 30 and later take the display from the context; older releases use the window
            // manager's default display.
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    display = context.getDisplay();
                } catch (UnsupportedOperationException e) {
                    // context is not associated with a display; fall back to the default one
                    display = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE))
                            .getDisplay(Display.DEFAULT_DISPLAY);
                }
            } else {
                display = windowManager.getDefaultDisplay();
            }
            DisplayMetrics outMetrics = new DisplayMetrics();
            // getRealMetrics reports the full display size without subtracting system decorations.
            display.getRealMetrics(outMetrics);
            // Height comes first, so a portrait screen 1080 wide and 2400 tall gives 2400x1080.
            dimensions = outMetrics.heightPixels + "x" + outMetrics.widthPixels;

            screenElapsedTime = TimeUtils.elapsedSeconds(valueStartTime, System.nanoTime());
            record(DataField.SCREEN_AVAILABLE_ELAPSED_TIME.toString(), String.valueOf(screenElapsedTime));
            log("Screen Dimensions: " + dimensions);
        } else {
            screenElapsedTime = TimeUtils.elapsedSeconds(valueStartTime, System.nanoTime());
            // This text is returned and recorded in place of dimensions, so it travels through the
            // same field as a real value.
            dimensions = "windowManager is not a supported system service";
            record(DataField.SCREEN_AVAILABLE_ELAPSED_TIME.toString(), String.valueOf(screenElapsedTime));
            log("Screen Dimensions: " + dimensions);
        }
        return dimensions;
    }

    private float timezoneNowElapsedTime;
    protected int getTimezoneNowOffset() {
        long valueStartTime = System.nanoTime();
        // Uses the current instant, unlike the fixed-month helpers below.
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        int timezoneOffsetNow = getTimezoneOffset(c);
        timezoneNowElapsedTime = TimeUtils.elapsedSeconds(valueStartTime, System.nanoTime());
        record(DataField.TIMEZONE_NOW_ELAPSED_TIME.toString(), String.valueOf(timezoneNowElapsedTime));
        log("Timezone Offset: " + timezoneOffsetNow);
        return timezoneOffsetNow;
    }

    protected int getTimezoneOffset(Calendar c) {
        // getOffset gives the milliseconds added to UTC. Negating it and converting to minutes
        // turns UTC+2 (7200000 ms) into -120 and UTC-5 into 300.
        int offset = TimeZone.getDefault().getOffset(c.getTimeInMillis())*-1/1000/60;
        return offset;
    }

    private float augustElapsedTime;
    protected int getTimezoneOffsetAugust() {
        long valueStartTime = System.nanoTime();
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so 7 is August, and the time of day stays at the current
        // time. Comparing this offset with February's shows whether the zone shifts for daylight
        // saving.
        c.set(2007, 7, 1);
        int augustZoneOffset = getTimezoneOffset(c);
        augustElapsedTime = TimeUtils.elapsedSeconds(valueStartTime, System.nanoTime());
        record(DataField.TIMEZONE_AUGUST_ELAPSED_TIME.toString(), String.valueOf(augustElapsedTime));
        log("Timezone Offset August: " + augustZoneOffset);
        return augustZoneOffset;
    }

    private float februaryElapsedTime;
    protected int getTimezoneOffsetFebruary() {
        long valueStartTime = System.nanoTime();
        Calendar c = Calendar.getInstance();
        // Month 1 is February, about half a year from August, so a zone with daylight saving gives
        // a different offset here.
        c.set(2007, 1, 1);
        int februaryZoneOffset = getTimezoneOffset(c);
        februaryElapsedTime = TimeUtils.elapsedSeconds(valueStartTime, System.nanoTime());
        record(DataField.TIMEZONE_FEBRUARY_ELAPSED_TIME.toString(), String.valueOf(februaryElapsedTime));
        log("Timezone Offset February: " + februaryZoneOffset);
        return februaryZoneOffset;
    }

    protected long getTotalMemory() {
        long physicalMemorySize = -1;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader, 2*4096);
            // The first line of /proc/meminfo is MemTotal followed by the size in kB, so index 1
            // holds the number.
            String[] array = bufferedReader.readLine().split("\\s+");
            // Multiplying by 1024L makes the product long, so 3891264 kB becomes 3984654336 bytes
            // without int overflow. Only IOException falls back to -1.
            physicalMemorySize = Integer.parseInt(array[1]) * 1024L;
            bufferedReader.close();
        } catch (IOException e) {
            // -1 if the file cannot be read
        }
        return physicalMemorySize;
    }
    /**
     * Assigned in the constructor; declared last but used by getScreenDimensions.
     */
    private Context context;
}

// Stand-in for the Symbol device's Java API: the beeper's volume and what it plays, printed on standard output.
package symbol;

import java.io.File;

public class Audio {
    static int volume = 2;

    public static boolean isSupported() {
        return Device.supported("Audio");
    }

    public static String getVersion() {
        return "1.0";
    }

    public static String getNotifyVersion() {
        return "1.0";
    }

    public static int getBeeperVolumeLevels() {
        return 4;
    }

    public static int getBeeperVolume() {
        return volume;
    }

    public static void setBeeperVolume(int level) {
        if (level < 0 || level >= getBeeperVolumeLevels())
            throw new IllegalArgumentException("volume level " + level + " is out of range");
        volume = level;
    }

    public static int getEarSaveDelay() {
        return 10;
    }

    /** Plays a file, or a beep of that frequency when file is null. */
    public static void playBeeper(String file, int duration, int frequency) {
        if (file != null && !new File(file).isFile())
            throw new IllegalArgumentException("no such file: " + file);
        System.out.println("beeper plays " + (file == null ? frequency + " Hz" : file) + " for " + duration + " ms at volume " + volume);
    }
}

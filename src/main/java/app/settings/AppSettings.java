package app.settings;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's settings, kept as one JSON document in the settings table. Every public field is
 * saved; a field missing from the stored JSON keeps its default.
 */
public class AppSettings {
    public Git git = new Git();
    public Editor editor = new Editor();
    public Repo repo = new Repo();
    public FontSettings fontSettings = new FontSettings();
    public Diff diff = new Diff();
    public HttpService httpService = new HttpService();
    public Automation automation = new Automation();
    public Prefs prefs = new Prefs();
    public Flags settings = new Flags();
    /** The lowest level the app's log writes: v, d, i, w or e. */
    public String logLevel = "w";
    public boolean active;
    public boolean readerEnabled = true;
    public boolean writerEnabled = true;
    /** Marked item ids with the time the mark was set. */
    public Map<String, Long> markedItems = new LinkedHashMap<>();

    public static class Git {
        public boolean pullEnabled = true;
        public boolean pushEnabled = true;
    }

    public static class Editor {
        public boolean toggledByAction0;
        public boolean toggledByAction1;
        public boolean toggledByAction2;
        public boolean toggledByAction3 = true;
        public boolean toggledByAction15;
        public boolean toggledByAction18 = true;
        public boolean toggledByAction28;
        public boolean useDefaultFont;
    }

    public static class Repo {
        public int autoId;
        public int manualId;
        public String path = "";
    }

    public static class FontSettings {
        public boolean useSystemFont;
    }

    public static class Diff {
        /** Diff lines in the default font rather than the diff font. */
        public boolean useDefaultFont = true;
    }

    public static class HttpService {
        public String host = "127.0.0.1";
        public int port = 52520;
        /** Seconds between the service's pulls of every repo (0: none), and before each push it makes. */
        public int pullInterval = 0;
        public int pushDelay = 0;
    }

    public static class Automation {
        public boolean autoCloseNotify;
    }

    public static class Prefs {
        public boolean enabled;
        public boolean visible = true;
    }

    public static class Flags {
        public boolean flagA;
        public boolean flagB;
    }

    public Markers markers = new Markers();

    /** The lines that open, split and close a merge conflict block. */
    public static class Markers {
        public String markerStart = "<<<<<<<";
        public String markerSplit = "=======";
        public String markerEnd = ">>>>>>>";
    }

    public EditorPrefs editorPrefs = new EditorPrefs();

    /** The editor's tab size, lines per page, font sizes, and whether files open in preview. */
    public static class EditorPrefs {
        public int tabSize = 4;
        public int pageSize = 1000;
        public boolean previewMode;
        public int fontSize = 16;
        public int lineNumFontSize = 12;
        /** Copies of a file before a save overwrites it, of the text saved, and of the text as it is typed. */
        public boolean fileSnapshot;
        public boolean contentSnapshot;
        public boolean editCache;
        /** Paths the files page went to, and files the editor opened, one a line. */
        public String storagePaths = "";
        public String fileOpenedHistory = "";
        /** Whether a file opened at its last position has that line selected. */
        public boolean autoSelect = true;
    }
}

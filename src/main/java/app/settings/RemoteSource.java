package app.settings;

/**
 * The name most callers give the settings object; SettingsStore hands out this class.
 */
public class RemoteSource extends AppSettings {
    /** Where the editor goes in a file it opens. */
    public EditorTarget getTarget() {
        return new EditorTarget(this.markers.markerStart, this.editorPrefs.autoSelect);
    }
}

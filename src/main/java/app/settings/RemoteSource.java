package app.settings;

/**
 * The name most callers give the settings object; SettingsStore hands out this class.
 */
public class RemoteSource extends AppSettings {
}

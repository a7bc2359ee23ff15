package settings;

/**
 * The settings object under the name the loading steps give it.
 */
public class RemoteOptions extends app.settings.AppSettings {
}

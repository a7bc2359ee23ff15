/*
 * Builds intent action names by joining one shared dotted prefix with a distinct upper-case suffix
 * for each action.
 */
package app.config;

public abstract class IntentActions {

    private static final String intentBase = "com.example.app" + ".";

    public static final String updateTileAction = intentBase + "UPDATE_TILE";
    public static final String showErrMsgAction = intentBase + "SHOW_ERR_MSG";
    private static final String openFileAction = intentBase + "OPEN_FILE";


}

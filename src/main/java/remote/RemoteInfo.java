package remote;

/**
 * What the remote's page shows beside the form: titles, ahead/behind counts, whether the
 * worktree is dirty, the repo path and the conflict markers.
 */
public class RemoteInfo {
    public String title = "";
    public String subtitle = "";
    public int ahead;
    public int behind;
    public boolean dirty;
    public String path = "";
    public String conflictStart = "<<<<<<<";
    public String conflictSplit = "=======";
    public String conflictEnd = ">>>>>>>";
}

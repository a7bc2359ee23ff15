package remote;

/**
 * A remote as its edit form starts: name, url, the credential's user and password, and the
 * status read off the repo.
 */
public class RemoteSource {
    public String name = "";
    public String url = "";
    public String username = "";
    public String password = "";
    public RemoteInfo info = new RemoteInfo();
}

/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: a saved
 * download (id, name, package, status, extra).
 */
package unnamed;

public class DownloadInfo {
    private final long id;
    private final String name;
    private final String packageName;
    private final int status;
    private String extra;

    public DownloadInfo(long id, String name, String packageName, int status) {
        this.id = id;
        this.name = name;
        this.packageName = packageName;
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getStatus() {
        return status;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "DownloadInfo(" + id + ", " + name + ", " + packageName + ", status " + status
                + (extra == null ? "" : ", extra " + extra) + ")";
    }
}

/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: a download
 * model that carries the extra text of its ad.
 */
package unnamed;

public class ExtraDownloadModel extends DownloadModel {
    private String extra;

    public ExtraDownloadModel(long id, long downloadInfoId, String tag) {
        super(id, downloadInfoId, tag);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "ExtraDownloadModel(" + getId() + ", tag " + getTag() + ", extra " + extra + ")";
    }
}

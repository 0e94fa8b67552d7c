/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: an ad's
 * download model (its id, tag, the id of its download info, and the tracker that reports it).
 */
package unnamed;

public class DownloadModel {
    private final long id;
    private final long downloadInfoId;
    private final String tag;
    private final Tracker tracker = new Tracker();

    public DownloadModel(long id, long downloadInfoId, String tag) {
        this.id = id;
        this.downloadInfoId = downloadInfoId;
        this.tag = tag;
    }

    public long getId() {
        return id;
    }

    public long getDownloadInfoId() {
        return downloadInfoId;
    }

    public String getTag() {
        return tag;
    }

    public Tracker getTracker() {
        return tracker;
    }

    /** The ids the model's events are reported under. */
    public static class Tracker {
        private long modelId;
        private long downloadInfoId;

        public void setModelId(long modelId) {
            this.modelId = modelId;
        }

        public void setDownloadInfoId(long downloadInfoId) {
            this.downloadInfoId = downloadInfoId;
        }

        @Override
        public String toString() {
            return "Tracker(model " + modelId + ", download " + downloadInfoId + ")";
        }
    }
}

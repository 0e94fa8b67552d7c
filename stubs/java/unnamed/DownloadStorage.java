/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: the saved
 * download infos, kept in memory here (the library keeps them on disk).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadStorage {
    private static final DownloadStorage INSTANCE = new DownloadStorage();
    private final Map<Long, DownloadInfo> saved = new LinkedHashMap<Long, DownloadInfo>();

    public static DownloadStorage getInstance() {
        return INSTANCE;
    }

    public synchronized Map<Long, DownloadInfo> loadAll() {
        return new LinkedHashMap<Long, DownloadInfo>(saved);
    }

    public synchronized void saveDownloadInfo(DownloadInfo info) {
        saved.put(info.getId(), info);
    }

    public synchronized void removeDownloadInfos(List<String> ids) {
        for (String id : ids) {
            saved.remove(Long.valueOf(id));
        }
    }
}

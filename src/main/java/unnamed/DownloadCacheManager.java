/*
 * Process-wide in-memory cache for download bookkeeping, built on four concurrent maps keyed by
 * id: models, their configs, their states, and download infos. Models, configs and states live
 * only in memory. Download infos are loaded once from DownloadStorage by loadAll, saved by
 * addDownloadInfo and deleted by removeAll. The find methods scan downloadInfos and return the
 * first match, so when duplicates exist the result depends on the map's iteration order.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class DownloadCacheManager {
    /**
     * The flag is set before loading begins, so only the first run that reaches it copies storage
     * into downloadInfos.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Configs and states use the same model id as this map, which lets remove(modelId) clear one
     * entry from each of the three maps.
     */
    private final ConcurrentHashMap<Long, DownloadModel> models = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Long, ModelConfig> modelConfigs = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Long, ModelState> modelStates = new ConcurrentHashMap<>();
    /**
     * Keyed by DownloadInfo.getId(). This is the only map that is written through to
     * DownloadStorage.
     */
    private final ConcurrentHashMap<Long, DownloadInfo> downloadInfos = new ConcurrentHashMap<>();

    public static class ModelBundle {
        public long modelId;
        public DownloadModel model;
        public ModelConfig config;
        public ModelState state;

        public ModelBundle() {
        }

        /**
         * A bundle is valid only with a positive id and all three parts present. getModelBundle
         * always supplies a state, so its bundles are invalid only for an id of zero or less or
         * for a missing model or config.
         */
        public boolean isInvalid() {
            return modelId <= 0 || model == null || config == null || state == null;
        }

        public ModelBundle(long modelId, DownloadModel model, ModelConfig config, ModelState state) {
            this.modelId = modelId;
            this.model = model;
            this.config = config;
            this.state = state;
        }
    }

    private static class InstanceHolder {
        /**
         * The instance is created when getInstance first touches this holder class, which makes
         * creation lazy and thread-safe through class initialization.
         */
        private static DownloadCacheManager INSTANCE = new DownloadCacheManager();
    }

    private DownloadCacheManager() {
    }

    public static DownloadCacheManager getInstance() { return InstanceHolder.INSTANCE; }

    /**
     * Loads all saved downloadInfos into memory, only once.
     */
    public void loadAll() {
        // The load runs inside a Runnable handed to that call along with true. Because putAll
        // overwrites entries with the same id, stored copies replace any infos already added in
        // memory under those ids.
        com.ss.android.downloadlib.e.a().a(new Runnable() {
            @Override
            public void run() {
                // compareAndSet lets at most one of several repeated or concurrent runs perform
                // the load.
                if (initialized.compareAndSet(false, true)) {
                    downloadInfos.putAll(DownloadStorage.getInstance().loadAll());
                }
            }
        }, true);
    }

    public ModelState getModelState(long modelId) {
        return modelStates.get(modelId);
    }

    public DownloadInfo getDownloadInfo(long downloadId) {
        return downloadInfos.get(downloadId);
    }

    @NonNull
    public ModelBundle getModelBundle(long modelId) {
        ModelBundle bundle = new ModelBundle();
        bundle.modelId = modelId;
        bundle.model = getModel(modelId);
        bundle.config = getModelConfig(modelId);
        bundle.state = getModelState(modelId);
        if (bundle.state == null) {
            bundle.state = new DefaultModelState();
        }
        return bundle;
    }

    public void remove(long modelId) {
        // Only the three model maps lose this id; the download infos are kept.
        models.remove(Long.valueOf(modelId));
        modelConfigs.remove(Long.valueOf(modelId));
        modelStates.remove(Long.valueOf(modelId));
    }

    /**
     * Returns the live map itself, so changes a caller makes here are not saved to storage.
     */
    public ConcurrentHashMap<Long, DownloadInfo> getDownloadInfos() {
        return downloadInfos;
    }

    /**
     * A null model is ignored, and a model whose id is already present replaces the old one. If
     * the model has a tracker, the tracker is given the model id and the download info id.
     */
    public void addModel(DownloadModel downloadModel) {
        if (downloadModel != null) {
            models.put(downloadModel.getId(), downloadModel);
            if (downloadModel.getTracker() != null) {
                downloadModel.getTracker().setModelId(downloadModel.getId());
                downloadModel.getTracker().setDownloadInfoId(downloadModel.getDownloadInfoId());
            }
        }
    }

    public ModelConfig getModelConfig(long id) {
        return modelConfigs.get(id);
    }

    public DownloadInfo findByName(String name) {
        // A null or empty name returns null without scanning.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        for(DownloadInfo info: downloadInfos.values()) {
            if (info == null) continue;
            if (name.equals(info.getName())) return info;
        }

        return null;
    }

    public void putModelConfig(long id, ModelConfig modelConfig) {
        // ConcurrentHashMap rejects null values, so this check keeps put from throwing. A null
        // config leaves any existing entry in place.
        if (modelConfig != null) {
            modelConfigs.put(id, modelConfig);
        }
    }

    public void updateExtra(String tag, String extra) {
        // Nothing changes unless both arguments are non-empty. Only ExtraDownloadModel instances
        // whose tag equals the given tag receive the extra.
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(extra)) {
            for (DownloadModel downloadModel : models.values()) {
                if (downloadModel instanceof ExtraDownloadModel) {
                    if (TextUtils.equals(downloadModel.getTag(), tag)) {
                        ((ExtraDownloadModel) (downloadModel)).setExtra(extra);
                    }
                }
            }
        }
    }

    public void putModelState(long modelId, ModelState modelState) {
        // As with configs, a null state is skipped because ConcurrentHashMap cannot hold null
        // values.
        if (modelState != null) {
            modelStates.put(modelId, modelState);
        }
    }

    /**
     * Adds one downloadInfo to the {@link #downloadInfos} and saves it.
     */
    public synchronized void addDownloadInfo(final DownloadInfo downloadInfo) {
        // The info is put in memory and then saved. Because this method and removeAll are
        // synchronized, the two steps of one call never interleave with the other method.
        if (downloadInfo == null) return;

        downloadInfos.put(downloadInfo.getId(), downloadInfo);
        DownloadStorage.getInstance().saveDownloadInfo(downloadInfo);
    }

    public DownloadModel getModel(long id) {
        return models.get(id);
    }

    public DownloadInfo findByPackageName(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        for(DownloadInfo info: downloadInfos.values()) {
            if (info == null) continue;
            if (packageName.equals(info.getPackageName())) return info;
        }

        return null;
    }

    /**
     * Finds the downloadInfo of a task: by the id in the task's extra JSON,
     * then by status and name, then by name.
     */
    public DownloadInfo findByDownloadTask(com.ss.android.socialbase.downloader.g.c task) {
        if (task == null) {
            return null;
        }
        // First pass: the string returned by task.C() is parsed as JSON and its "extra" key is
        // read as a long. A positive value is then matched against DownloadInfo.getId().
        if (!TextUtils.isEmpty(task.C())) {
            try {
                JSONObject extraJsonObj = new JSONObject(task.C());
                long downloadInfoId = JsonUtils.getLong(extraJsonObj, "extra");
                if (downloadInfoId > 0) {
                    for (DownloadInfo downloadInfo : downloadInfos.values()) {
                        if (downloadInfo == null) {
                            continue;
                        }
                        if (downloadInfo.getId() == downloadInfoId) {
                            return downloadInfo;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Prefers an info with the same status and the same name as the task.
        for (DownloadInfo downloadInfo : downloadInfos.values()) {
            if (downloadInfo == null) continue;
            // task.g() is compared with the info's status and task.j() with its name.
            // TextUtils.equals counts two nulls as equal.
            if (downloadInfo.getStatus() == task.g() && TextUtils.equals(downloadInfo.getName(), task.j())) {
                return downloadInfo;
            }
        }
        // The last pass drops the status check. For example, two infos with the task's name whose
        // statuses both differ from task.g() are missed by the second pass, and whichever the map
        // iterates first is returned here.
        for (DownloadInfo downloadInfo : downloadInfos.values()) {
            if (downloadInfo == null) continue;
            if (TextUtils.equals(downloadInfo.getName(), task.j())) {
                return downloadInfo;
            }
        }
        return null;
    }

    /**
     * Find the first downloadInfo match the given status
     */
    public DownloadInfo findByStatus(int downloadStatus) {
        for (DownloadInfo downloadInfo: downloadInfos.values()) {
            if (downloadInfo == null) continue;
            if (downloadInfo.getStatus() == downloadStatus) {
                return downloadInfo;
            }
        }
        return null;
    }

    @NonNull
    public Map<Long, DownloadInfo> getInfosByTag(String tag, String extra) {
        Map<Long, DownloadInfo> downloadInfoMap = new HashMap<>();

        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(extra)) {
            for (DownloadInfo downloadInfo: downloadInfos.values()) {
                if (downloadInfo != null && TextUtils.equals(downloadInfo.getName(), tag)) {
                    downloadInfo.setExtra(extra);

                    downloadInfoMap.put(downloadInfo.getId(), downloadInfo);
                }
            }
        }

        return downloadInfoMap;
    }

    /**
     * Removes the given ids from {@link #downloadInfos} and from storage.
     */
    public synchronized void removeAll(List<Long> ids) {
        List<String> idsString = new ArrayList<>();
        // Each id is removed from memory and collected as a string. Storage is called once, after
        // every in-memory removal is done.
        for(Long id: ids) {
            idsString.add(String.valueOf(id));
            downloadInfos.remove(Long.valueOf(id));
        }
        DownloadStorage.getInstance().removeDownloadInfos(idsString);
    }
}

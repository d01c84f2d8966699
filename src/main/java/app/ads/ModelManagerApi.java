/*
 * Asynchronous operations on model file groups: read, set, list, delete, download, fetch files and
 * run maintenance, each keyed by a GroupKey or a group. Every method returns a ListenableResult.
 */
package app.ads;

public interface ModelManagerApi {
    ListenableResult getModelStatus(GroupKey groupKey);

    ListenableResult setModelStatus(GroupKey groupKey, DataFileGroup group);

    ListenableResult getAllModels();

    ListenableResult deleteModel(GroupKey groupKey);

    ListenableResult downloadModel(GroupKey groupKey);

    ListenableResult getModelFiles(DataFileGroup group);

    ListenableResult runMaintenance();
}

/*
 * Reports either the loaded metadata or the error that stopped loading.
 */
package callbacks;

import metadata.MetadataSet;

public interface LoadCallback {
    void onLoaded(MetadataSet metadata);

    void onFailed(Throwable error);
}

package callbacks;

import metadata.MetadataSet;

public class LoadCallback {
    public MetadataSet metadata;
    public Throwable error;

    public void onLoaded(MetadataSet metadata) {
        this.metadata = metadata;
    }

    public void onFailed(Throwable error) {
        this.error = error;
    }
}

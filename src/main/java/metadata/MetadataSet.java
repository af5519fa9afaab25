package metadata;

import android.graphics.Typeface;

import java.util.List;

public class MetadataSet {
    public final Typeface typeface;
    public final List<String> tables;

    public MetadataSet(Typeface typeface, List<String> tables) {
        this.typeface = typeface;
        this.tables = tables;
    }
}

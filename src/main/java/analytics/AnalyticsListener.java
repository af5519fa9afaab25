package analytics;

public interface AnalyticsListener {
}

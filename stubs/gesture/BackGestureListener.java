// Stands in for activity-compose's predictive back handler as its back callback drives it: start, progress, press, cancel.
package gesture;

import androidx.activity.BackEventCompat;

public interface BackGestureListener {
    void onStarted();

    void onProgressed(BackEventCompat event);

    void onPressed();

    void onCancelled();
}

// Stands in for Bridge's SavedStateHandler: saves and restores a target's state into a Bundle.
package com.livefront.bridge;

import android.os.Bundle;

public interface SavedStateHandler {
    void saveInstanceState(Object target, Bundle state);

    void restoreInstanceState(Object target, Bundle state);
}

// Stands in for androidx's IME commit content listener.
package N;

import Q1.InputPayload;
import android.os.Bundle;

public interface Handler {
  boolean onCommitContent(InputPayload payload, int flags, Bundle extras);
}

// Stands in for the player library's listener of items, cues, text and events: it keeps what it is given.
package R3;

import F4.TextSink;
import T3.CueEntry;
import java.util.ArrayList;
import java.util.List;
import m4.EventSink;

public class MediaVisitor {
  public final List<Object> visited = new ArrayList<>();

  public void visitItem(MediaItem item) {
    visited.add(item);
  }

  public void visitCue(CueEntry cue) {
    visited.add(cue);
  }

  public void visitText(TextSink text) {
    visited.add(text);
  }

  public void visitEvent(EventSink event) {
    visited.add(event);
  }
}

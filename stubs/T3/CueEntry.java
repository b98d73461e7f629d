// Stands in for the player library's cue entry.
package T3;

public class CueEntry {
}

// Stand-in for a UI event token (renamed into package unnamed).
package unnamed;

public class EventToken {
}

// Stand-in for the argument type of a pruned Compose composable (renamed into package unnamed).
package unnamed;

public class RetryPolicy {
}

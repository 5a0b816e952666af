// Stand-in for Compose runtime's changelist OperationArgsContainer (renamed into package unnamed).
package unnamed;

public final class OperationArgs {
    private OperationArgs() {
    }

    /** Sets object argument index of the operation pushed last. */
    public static void setObject(OperationStack stack, int index, Object value) {
        if (stack.entries.isEmpty()) {
            throw new IllegalStateException("No operation to set an argument on");
        }
        stack.entries.get(stack.entries.size() - 1).args[index] = value;
    }
}

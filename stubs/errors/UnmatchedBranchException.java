// Stands in for the runtime's error for a switch value that no branch takes.
package errors;

public class UnmatchedBranchException extends RuntimeException {
}

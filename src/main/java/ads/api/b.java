package ads.api;

/**
 * The policy TaskFactory.createTaskWithPolicy applies to the tasks it creates.
 */
public interface b {
}

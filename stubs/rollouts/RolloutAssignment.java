// Stand-in for one rollout assignment of the rollouts state.
package rollouts;
public record RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue,
        long templateVersion) {
}

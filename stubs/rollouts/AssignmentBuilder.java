// Stand-in for the rollout assignment builder.
package rollouts;
public class AssignmentBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFields;
    /**
     * Builds without checking setFields; the library's builder throws when a required field is
     * unset.
     */
    public RolloutAssignment build() {
        return new RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}

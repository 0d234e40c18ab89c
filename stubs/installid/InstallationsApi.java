// Stand-in for the installations API.
package installid;
public interface InstallationsApi {
}

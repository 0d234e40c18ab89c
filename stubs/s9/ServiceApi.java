// Stand-in for the Play services API object.
package s9;
public class ServiceApi {
}

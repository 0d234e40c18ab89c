// Stand-in for the library's service config.
package work;

public class ServiceConfig {
}

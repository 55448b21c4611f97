/*
 * Key names for the update host and the API host.
 */
package cn.lorleria.dcmes.utils;

public interface HostKey {

    String ApiHost = "ApiHost";
    String UpdateHost = "UpdateHost";
}

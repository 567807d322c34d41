/*
 * Not paged: it does not extend BaseRequest, so it carries no page number or size. type is an int
 * and stays 0 when unset.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for the garden route list, filtered by business name, route and type.
 */
public class ParkRouteRequest {

    private String businessName;
    private String route;
    private int type;

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setType(int type) {
        this.type = type;
    }
}

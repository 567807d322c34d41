/*
 * Built only through its constructor and never changed afterwards, since it has no setters. Unlike
 * its neighbours it does not extend BaseResponse.
 */
package cn.com.zenvifen.httpclient.network.model.response;

/**
 * A tile of the service grid, not a server answer: the id is switched on when the tile is
 * tapped and img is a drawable resource id.
 */
public class SeriviceResponse {

    private int id;
    private int img;
    private String name;

    /**
     * Takes its arguments in the order id, img, name; id and img are both int, so swapping them
     * still compiles.
     */
    public SeriviceResponse(int id, int img, String name) {
        this.id = id;
        this.img = img;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}

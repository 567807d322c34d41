/*
 * Unlike most bodies here, the id is a String; a field left unset stays null, so a caller can set
 * just the avatar or just the name.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for updating the user's profile: the avatar URL or the name, keyed by the user id.
 */
public class AppUserRequest {

    private String headImgUrl;
    private String id;
    private String name;

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Request body that holds only the agreement type the server should return.
 */
package app.data.model;

/**
 * 协议请求参数
 */
public class AgreementRequest {
    public int type;

    public void setType(int type) {
        this.type = type;
    }
}

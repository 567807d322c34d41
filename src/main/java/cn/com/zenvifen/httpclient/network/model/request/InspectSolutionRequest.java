/*
 * Body for one solution; only solution has a getter, so it is the one field callers can read back
 * after setting it.
 */
package cn.com.zenvifen.httpclient.network.model.request;

/**
 * Body for sending the solution of a patrol report or control room record.
 */
public class InspectSolutionRequest {

    /**
     * id is an Integer and stays null when unset, while state and solutionId are ints and stay 0.
     */
    private Integer id;
    private String solution;
    private int state;
    private int solutionId;
    private String solutionUrl;

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSolutionId(int solutionId) {
        this.solutionId = solutionId;
    }

    public void setSolutionUrl(String solutionUrl) {
        this.solutionUrl = solutionUrl;
    }
}

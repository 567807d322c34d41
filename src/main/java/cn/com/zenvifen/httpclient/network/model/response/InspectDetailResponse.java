/*
 * Returns one inspection report as a DataBean: the report part gives title, address, content,
 * time, reporter and images, and the solution part gives text, person, time and images. Report
 * images come as a list and solution images as one comma-joined string, so the two need different
 * handling.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One inspection report and, once solved, its solution.
 */
public class InspectDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String address;
        private String reportContent;
        private String reportTime;
        private String person;
        /**
         * 0 unsolved, 1 solved.
         */
        private int state;
        private String solution;
        private String solutionPerson;
        private String solutionTime;
        /**
         * Report images arrive as a list; it is null, not empty, when the body has none.
         */
        private List<String> imgUrlList;
        /**
         * The solution's image paths, joined by commas.
         */
        private String solutionUrl;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getReportContent() {
            return reportContent;
        }

        public String getReportTime() {
            return reportTime;
        }

        public String getPerson() {
            return person;
        }

        /**
         * Returns 0 when absent, the same value as unsolved.
         */
        public int getState() {
            return state;
        }

        public String getSolution() {
            return solution;
        }

        public String getSolutionPerson() {
            return solutionPerson;
        }

        public String getSolutionTime() {
            return solutionTime;
        }

        public List<String> getImgUrlList() {
            return imgUrlList;
        }

        /**
         * Split on commas to get each path, after a null check.
         */
        public String getSolutionUrl() {
            return solutionUrl;
        }
    }
}

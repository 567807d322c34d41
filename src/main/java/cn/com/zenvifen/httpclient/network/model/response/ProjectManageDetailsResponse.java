/*
 * Holds one detail reply: data carries two lists, follow-up entries and expense entries, whose
 * beans implement Android Parcelable. Each bean writes its string fields in a fixed order in
 * writeToParcel and reads them back in the same order in its Parcel constructor. The static
 * CREATOR is what the platform calls to rebuild a bean from a Parcel. The outer DataBean itself is
 * not Parcelable, so only the list items can be passed that way.
 */
package cn.com.zenvifen.httpclient.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.zenvifen.httpclient.network.model.BaseResponse;

import java.util.List;

/**
 * One project of the ledger with its follow-up records and its expenses. The two beans are
 * Parcelable, since a screen hands one to the next in an Intent.
 */
public class ProjectManageDetailsResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both lists are null when unset, not empty.
         */
        private List<ProjectFollowsBean> projectFollows;
        private List<FeeOutsBean> feeOuts;

        public List<ProjectFollowsBean> getProjectFollows() {
            return projectFollows;
        }

        public List<FeeOutsBean> getFeeOuts() {
            return feeOuts;
        }

        public static class ProjectFollowsBean implements Parcelable {

            private String progressNode;
            private String followContent;

            public String getProgressNode() {
                return progressNode;
            }

            public String getFollowContent() {
                return followContent;
            }

            /**
             * Leaves both fields null; it sits beside the Parcel constructor, which is protected
             * and so reachable only from CREATOR, subclasses and this package.
             */
            public ProjectFollowsBean() {
            }

            /**
             * Reads in exactly the order writeToParcel writes: progressNode, then followContent. A
             * Parcel carries no field names, so swapping the order on one side alone would put
             * each value into the other field.
             */
            protected ProjectFollowsBean(Parcel in) {
                progressNode = in.readString();
                followContent = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order must match the Parcel constructor; Parcel's string methods write a null
                // string as null and read it back as null.
                dest.writeString(progressNode);
                dest.writeString(followContent);
            }

            @Override
            public int describeContents() {
                // 0 because the bean holds no file descriptors, only strings.
                return 0;
            }

            /**
             * Must be a public static field named CREATOR for the platform to find it when
             * unparcelling; it simply delegates to the Parcel constructor.
             */
            public static final Creator<ProjectFollowsBean> CREATOR = new Creator<ProjectFollowsBean>() {
                @Override
                public ProjectFollowsBean createFromParcel(Parcel in) {
                    return new ProjectFollowsBean(in);
                }

                @Override
                public ProjectFollowsBean[] newArray(int size) {
                    // Only sizes the array; its elements start null.
                    return new ProjectFollowsBean[size];
                }
            };
        }

        public static class FeeOutsBean implements Parcelable {

            private String progressNode;
            private String outMoney;
            private String remark;

            public String getProgressNode() {
                return progressNode;
            }

            public String getOutMoney() {
                return outMoney;
            }

            public String getRemark() {
                return remark;
            }

            public FeeOutsBean() {
            }

            /**
             * Reads three strings in the order they were written: progressNode, outMoney, remark.
             * A new field must be added at the same position here and in writeToParcel.
             */
            protected FeeOutsBean(Parcel in) {
                progressNode = in.readString();
                outMoney = in.readString();
                remark = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Mirrors the constructor above; outMoney stays a string, so no number format is
                // applied on the way through.
                dest.writeString(progressNode);
                dest.writeString(outMoney);
                dest.writeString(remark);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Plays the same role as the CREATOR of ProjectFollowsBean, but for expense entries.
             */
            public static final Creator<FeeOutsBean> CREATOR = new Creator<FeeOutsBean>() {
                @Override
                public FeeOutsBean createFromParcel(Parcel in) {
                    return new FeeOutsBean(in);
                }

                @Override
                public FeeOutsBean[] newArray(int size) {
                    return new FeeOutsBean[size];
                }
            };
        }
    }
}

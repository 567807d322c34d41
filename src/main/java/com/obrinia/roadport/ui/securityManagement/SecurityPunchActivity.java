/*
 * Hosts the security punch screen: two tabs backed by a ViewPager holding DailyPunchFragment and
 * PunchRecordFragment, plus a title bar button that downloads a file. Tab text views and pager
 * pages are kept in step both ways: taps move the pager, and swipes update the selected tab. The
 * download flow runs from the title bar click to presenter.securityAppDownLoad, then back through
 * ondownloadSuccess, which sets downloadFilePath and starts FileDownloader. It ends in a dialog
 * offering to open the saved file. downloadFilePath is shared between that callback and the open
 * action, so it must be set before the download starts.
 */
package com.obrinia.roadport.ui.securityManagement;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.httpclient.network.model.response.SchedulingDownLoadResponse;
import cn.com.zenvifen.repository.Injection;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.CustomStyleDialog;
import com.obrinia.roadport.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * describe 保安打卡
 */
public class SecurityPunchActivity extends CheckPermissionsActivity implements SecurityManageListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_daily_punch)
    TextView tvDailyPunch;
    @BindView(R.id.tv_punch_record)
    TextView tvPunchRecord;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Unbinder unbinder;

    private List<Fragment> listFragments;
    /**
     * Presenter from the presenter package, created in initVariables with this activity as its
     * listener. The download click relies on it already being assigned.
     */
    com.obrinia.roadport.presenter.SecurityManagePresenter presenter;
    /**
     * Destination of the current download and the file opened afterwards. It starts as
     * security.xlsx under tmpdir1 on external storage and is replaced for each download response.
     */
    private String downloadFilePath;
    private String llsApkDir;

    public static void newInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, SecurityPunchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_punch);
        unbinder = ButterKnife.bind(this);
        // The daily tab starts selected to match the pager's first page.
        tvDailyPunch.setSelected(true);
        listFragments = new ArrayList<>();
        //初始化
        FileDownloader.setup(this);
        // FileDownloader is set up just above, which has to happen before downloadFile calls
        // getImpl. This default path is overwritten in ondownloadSuccess before any download
        // begins.
        downloadFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"tmpdir1"+File.separator+"security.xlsx";
        llsApkDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tmpdir1/";
        //下载
        titleBar.setRigntOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.securityAppDownLoad();
            }
        });
        DailyPunchFragment dailyPunchFragment = new DailyPunchFragment();
        PunchRecordFragment punchRecordFragment = new PunchRecordFragment();
        listFragments.add(dailyPunchFragment);
        listFragments.add(punchRecordFragment);
        // A limit of 2 covers both pages, so neither fragment is torn down while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return listFragments.get(position);
            }

            @Override
            public int getCount() {
                return listFragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Mirrors swipes onto the tab views. Index 0 is the daily tab and 1 the record
                // tab, matching the order the fragments were added to listFragments.
                switch (i) {
                    case 0:
                        tvDailyPunch.setSelected(true);
                        tvPunchRecord.setSelected(false);
                        break;
                    case 1:
                        tvDailyPunch.setSelected(false);
                        tvPunchRecord.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Passes this activity as the listener, so download results and failures come back to
        // ondownloadSuccess and basicFailure.
        presenter = new com.obrinia.roadport.presenter.SecurityManagePresenter(this, Injection.provideUserRepository(activity));

    }

    @OnClick({R.id.tv_daily_punch, R.id.tv_punch_record})
    public void OnViewClick(View view) {
        // Taps set the tab selection and move the pager. setCurrentItem then also fires
        // onPageSelected, which applies the same selection again.
        switch (view.getId()) {
            case R.id.tv_daily_punch:
                tvDailyPunch.setSelected(true);
                tvPunchRecord.setSelected(false);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_punch_record:
                tvDailyPunch.setSelected(false);
                tvPunchRecord.setSelected(true);
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    private void downloadFile(String url) {
        // Downloads url to whatever downloadFilePath holds at this moment. Only the completed
        // event does anything; the other listener events, error included, have empty bodies.
        FileDownloader.getImpl().create(url)
                .setPath(downloadFilePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Asks the user whether to open the finished file; only the left button
                        // has an action attached.
                        CustomStyleDialog.defaultDialog(activity,
                                "文件下载完毕，是否打开?",
                                "",
                                new CustomStyleDialog.DialogOnClickCallBack() {
                                    @Override
                                    public void leftOnClick() {
                                        if (downloadFilePath != null) {
                                            try {
                                                File f = new File(downloadFilePath);
                                                Uri fileuri = null;
                                                Intent intent = new Intent("android.intent.action.VIEW");
                                                intent.addCategory("android.intent.category.DEFAULT");
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    fileuri = FileProvider.getUriForFile(activity, getApplicationContext().getPackageName() + ".provider", f);
                                                } else {
                                                    fileuri = Uri.fromFile(f);
                                                }
                                                // The MIME type is picked by substring in this
                                                // order. For security.xlsx, .doc does not match but
                                                // .xls does, which gives the Excel type; a .docx
                                                // name would match .doc first.
                                                if (downloadFilePath.contains(".doc")) {
                                                    intent.setDataAndType(fileuri, "application/msword");
                                                } else if (downloadFilePath.contains(".xls")) {
                                                    intent.setDataAndType(fileuri, "application/vnd.ms-excel");
                                                } else if (downloadFilePath.contains(".pdf")) {
                                                    intent.setDataAndType(fileuri, "application/pdf");
                                                } else {
                                                    intent.setDataAndType(fileuri, "text/PLAIN");
                                                }
                                                // If no installed app can view this type,
                                                // startActivity throws, and the catch shows a
                                                // message instead of crashing.
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                DtLog.showMessage(activity, "没有找到打开该文件的应用程序");
                                            }
                                        } else {
                                            DtLog.showMessage(activity, "请选择或输入文件路径");
                                        }
                                    }
                                });
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Releases the view bindings so the views are not held after the activity is
            // destroyed.
            unbinder.unbind();
        }
    }

    @Override
    public void basicFailure(String errorMessage) {
        // Shows the prompt the presenter extracted from the failed request.
        DtLog.showMessage(activity, errorMessage);
    }

    @Override
    public void ondownloadSuccess(SchedulingDownLoadResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                String s = response.getData().getUrl();
               // Keeps the text from the last slash on, slash included. For files/a/report.xlsx
               // the index is 7 and the name is /report.xlsx, giving tmpdir1/report.xlsx. With no
               // slash, or only one at index 0, the whole url string is used.
               String fileName=  s.lastIndexOf("/")>0?s.substring(s.lastIndexOf("/")):s;
               downloadFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "tmpdir1"+fileName;
                // The path is updated first because the completion dialog reads downloadFilePath.
                // The url from the response is appended to a fixed base address.
                downloadFile("http://server.example/api/" + response.getData().getUrl());
            }
        }

    }

}

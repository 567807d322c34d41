package cn.com.zenvifen.generalui.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The camera screen that scans a code: zxing-android-embedded's capture screen, started through
 * IntentIntegrator.setCaptureActivity. The scanned text goes back to the starting screen's
 * onActivityResult, read with IntentIntegrator.parseActivityResult.
 */
public class ScanCodeActivity extends CaptureActivity {
}

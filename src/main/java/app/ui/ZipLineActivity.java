package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Screen a sign-up opens under the zip-line themes; its callers pass nothing and read nothing back. */
public class ZipLineActivity extends AppCompatActivity {
}

package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Screen OpenActivityClickListener brings to the front; its caller passes nothing and reads nothing back. */
public class DestinationActivity extends AppCompatActivity {
}

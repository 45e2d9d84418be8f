package app.ui;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

public class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public Button button;
    public ButtonViewHolder(View view) {
        super(view);

        // Clicks anywhere on the row reach onClick, which does nothing.
        view.setOnClickListener(this);
        button = (Button) view.findViewById(R.id.row_button);

    }



    @Override
    public void onClick(View view) {
    }
}

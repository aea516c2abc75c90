/*
 * Shows a single card that opens a file picker when tapped. onCreateView inflates the layout by
 * hand and wraps its root and card in a CardLayoutBinding kept in a field. It then attaches an
 * OpenFilePickerListener that holds this fragment.
 */
package app.htmlviewer.files;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.ui.binding.CardLayoutBinding;

import com.html.viewer.editor.pdf.converter.R;

/**
 * A simple [Fragment] subclass for selecting the Input file.
 */
public final class PickFileFragment extends Fragment {

    public static final int ZERO = 0;
    public CardLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            args.getString("param1");
            args.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout and bind its views by hand
        View view = getLayoutInflater().inflate(R.layout.fragment_pick_file, null, false);
        CardView card = view.findViewById(R.id.pickFileBtn);
        // A missing card fails at once, with the id's resource name in the message, instead of
        // causing a later null dereference.
        if (card == null) {
            String resourceName = view.getResources().getResourceName(R.id.pickFileBtn);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        this.binding = new CardLayoutBinding((RelativeLayout) view, card);
        binding.card.setOnClickListener(new OpenFilePickerListener(this));
        return binding.rootView;
    }
}

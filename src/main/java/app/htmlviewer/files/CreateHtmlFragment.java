/*
 * Screen for typing HTML by hand and saving it to a file. onCreateView inflates the form and binds
 * its six views. It wires the open-symbol, close-symbol and slash buttons to their own listeners,
 * and the save card to ShowSaveAsDialogListener. That listener opens a name dialog whose OK button
 * runs SaveHtmlClickListener, which writes the input text and records the written file in
 * htmlFile.
 */
package app.htmlviewer.files;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.html.viewer.editor.pdf.converter.R;

import java.io.File;

import app.ui.binding.FormBinding;

public final class CreateHtmlFragment extends Fragment {
    public static final int NO_ARG = 0;
    public FormBinding binding;
    /**
     * Set by SaveHtmlClickListener to the file it last wrote; null until the first save.
     */
    public File htmlFile;

    /**
     * Throws if read before onCreateView has bound the layout.
     */
    public final FormBinding getBinding() {
        FormBinding formBinding = this.binding;
        if (formBinding != null) {
            return formBinding;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.fragment_create_html_file, null, false);
        // Bind the views by hand; a missing view fails with its resource name
        int missingId = R.id.closesymbolBtn;
        AppCompatButton closeButton = view.findViewById(R.id.closesymbolBtn);
        if (closeButton != null) {
            missingId = R.id.htmltext;
            EditText htmlText = view.findViewById(R.id.htmltext);
            if (htmlText != null) {
                missingId = R.id.linearlayout;
                LinearLayoutCompat linearLayout = view.findViewById(R.id.linearlayout);
                if (linearLayout != null) {
                    missingId = R.id.opensymbolBtn;
                    AppCompatButton openButton = view.findViewById(R.id.opensymbolBtn);
                    if (openButton != null) {
                        missingId = R.id.saveBtn;
                        CardView saveCard = view.findViewById(R.id.saveBtn);
                        if (saveCard != null) {
                            missingId = R.id.slashBtn;
                            AppCompatButton slashButton = view.findViewById(R.id.slashBtn);
                            if (slashButton != null) {
                                // The inflated root is cast to RelativeLayout; any other root type
                                // in the layout fails here with ClassCastException.
                                this.binding = new FormBinding((RelativeLayout) view, closeButton, htmlText,
                                        linearLayout, openButton, saveCard, slashButton);
                                // The listeners hold this fragment and reach the views through
                                // getBinding when clicked, so binding must be set before any of
                                // them can fire.
                                getBinding().openSymbolButton.setOnClickListener(new InsertOpenSymbolClickListener(this));
                                getBinding().closeSymbolButton.setOnClickListener(new InsertCloseSymbolClickListener(this));
                                getBinding().slashButton.setOnClickListener(new InsertSlashClickListener(this));
                                // Tapping the save card opens the save-as dialog instead of saving
                                // directly.
                                getBinding().card.setOnClickListener(new ShowSaveAsDialogListener(this));
                                return getBinding().rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six views is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Leaves the scratch screen for HomeActivity when its view is clicked, finishing the host activity
 * so that Back does not return to the scratch card; it reaches the fragment through the
 * ScratchPageListener it holds.
 */
package app.earn;

import android.content.Intent;
import android.view.View;

import com.manickkavsakam.EASYEARNMONEY.HomeActivity;

public class ScratchGoHomeClickListener implements View.OnClickListener {
    public final ScratchFragment.ScratchPageListener holder;

    public ScratchGoHomeClickListener(ScratchFragment.ScratchPageListener refreshHolder) {
        holder = refreshHolder;
    }

    @Override
    public void onClick(View view) {
        holder.scratchFragment.startActivity(new Intent(holder.scratchFragment.getContext(), HomeActivity.class));
        holder.scratchFragment.getActivity().finish();
    }
}

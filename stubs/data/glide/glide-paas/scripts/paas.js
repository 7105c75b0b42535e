// Starts a platform instance and reports its state.
var instance = {
    name: 'paas-dev',
    state: 'stopped'
};

function start(target) {
    target.state = 'running';
    return 'Glide instance ' + target.name + ' is ' + target.state;
}

console.log(start(instance));
